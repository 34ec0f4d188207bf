/*
 * Declares a lock manager keyed by lock type, where each lock's state is read through a wrapper
 * that records the operation holding it. Each acquire, unlock and release-all call has two
 * overloads: one reports to a print stream and one does not.
 */
package com.misaria.interfaces.manager.lock;

import com.misaria.interfaces.manager.lock.type.MisaRiaLockType;
import com.misaria.interfaces.manager.lock.type.MisaRiaLockedOperationType;
import com.misaria.interfaces.manager.lock.wrapper.MisaRiaLockWrapper;

import java.io.PrintStream;

public interface MisaRiaLockManager {

    Boolean lockIfPossible(MisaRiaLockType lockedObject,
                           MisaRiaLockedOperationType misaRiaLockedOperationType,
                           PrintStream printStream);

    void releaseAllLocks(PrintStream printStream);

    void unlock(MisaRiaLockType lockedObject,
                PrintStream printStream);

    Boolean lockIfPossible(MisaRiaLockType lockedObject,
                           MisaRiaLockedOperationType misaRiaLockedOperationType);

    /**
     * Returns the wrapper for a lock type; its isLocked flag and its operation type describe the
     * lock's current holder.
     */
    MisaRiaLockWrapper getLock(MisaRiaLockType misaRiaLockType);

    void releaseAllLocks();

    void unlock(MisaRiaLockType lockedObject);
}
