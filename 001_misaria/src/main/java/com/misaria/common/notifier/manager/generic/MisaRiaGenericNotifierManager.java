/*
 * Keeps an ordered list of generic notifiers and lets callers start or stop all of them in one
 * pass, in the order they were registered.
 */
package com.misaria.common.notifier.manager.generic;

import com.misaria.common.notifier.interfaces.generic.MisaRiaGenericNotifier;
import com.misaria.common.singleton.manager.annotation.MisaRiaSingleton;

import java.util.LinkedList;

@MisaRiaSingleton
public class MisaRiaGenericNotifierManager {

  private LinkedList<MisaRiaGenericNotifier> misaRiaGenericNotifiers = new LinkedList<>();

  public LinkedList<MisaRiaGenericNotifier> getMisaRiaGenericNotifiers () {
    return this.misaRiaGenericNotifiers;
  }

  public void startAllRegisteredGenericNotifier () {
    for (MisaRiaGenericNotifier misaRiaGenericNotifier : this.misaRiaGenericNotifiers) {
      misaRiaGenericNotifier.startGenericNotifier();
    }
  }

  /**
   * Stops notifiers in the same registration order used for starting, not in reverse; an exception
   * from one notifier ends the loop before later ones are reached.
   */
  public void stopAllRegisteredGenericNotifier () {
    for (MisaRiaGenericNotifier misaRiaGenericNotifier : this.misaRiaGenericNotifiers) {
      misaRiaGenericNotifier.stopGenericNotifier();
    }
  }

  public void registerNotifier(MisaRiaGenericNotifier misaRiaGenericNotifier) {
    this.misaRiaGenericNotifiers.addLast(misaRiaGenericNotifier);
  }

}
