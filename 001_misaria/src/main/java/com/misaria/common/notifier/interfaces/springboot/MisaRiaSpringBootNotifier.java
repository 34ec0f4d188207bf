package com.misaria.common.notifier.interfaces.springboot;

import java.util.Set;

/**
 * MisaRiaSpringBootNotifierManager holds only one of these; a later registration replaces it.
 */
public interface MisaRiaSpringBootNotifier {

  long getActiveThreads();

  long getActiveSessions();

  long getMaxAvailableThreads();

  Set<String> getRemotelyURLSet();

}
