package com.misaria.common.notifier.interfaces.generic;

/**
 * MisaRiaGenericNotifierManager starts and stops these in registration order.
 */
public interface MisaRiaGenericNotifier {
  void startGenericNotifier();
  void stopGenericNotifier();
}
