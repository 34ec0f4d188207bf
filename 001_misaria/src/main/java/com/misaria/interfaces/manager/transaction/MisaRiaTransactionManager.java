package com.misaria.interfaces.manager.transaction;

/**
 * begin, commit and rollBack declare Throwable, so callers must handle Errors too.
 * getSourceTransactionManager casts to T unchecked, so a wrong T fails at the caller.
 */
public interface MisaRiaTransactionManager {

    /**
     * Begin new transaction.
     *
     * @throws Throwable when transaction begin process fail.
     */
    void begin() throws Throwable;

    /**
     * Making commit operation.
     *
     * @throws Throwable when commit operation fail.
     */
    void commit() throws Throwable;

    /**
     * Perform roll back operation.
     *
     * @throws Throwable when roll back operation fail.
     */
    void rollBack() throws Throwable;

    /**
     * Gives direct access to the source transaction manager.
     *
     * @param <T> - type of source transaction manager.
     * @return - source transaction manager.
     */
    <T> T getSourceTransactionManager();
}
