package com.misaria.impl.util.thread.logger;

/**
 * Receives the errors of a thread waiter, so that they reach the owner's logger.
 */
public interface MisaRiaThreadActivityLogger {
    void logError(String message, Throwable th);
}
