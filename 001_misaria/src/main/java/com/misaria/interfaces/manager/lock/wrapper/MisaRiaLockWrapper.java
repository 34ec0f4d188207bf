/*
 * Mutable holder that pairs a lock's held flag with the operation type holding it. Both fields are
 * volatile, so each write is visible to other threads. The two values are set through separate
 * setter calls, with no shared synchronization in this class.
 */
package com.misaria.interfaces.manager.lock.wrapper;

import com.misaria.interfaces.manager.lock.type.MisaRiaLockedOperationType;

public class MisaRiaLockWrapper {

    public MisaRiaLockWrapper(MisaRiaLockedOperationType misaRiaLockedOperationType) {
        this.misaRiaLockedOperationType = misaRiaLockedOperationType;
    }

    public MisaRiaLockedOperationType getMisaRiaLockedOperationType() {
        return misaRiaLockedOperationType;
    }

    public void setMisaRiaLockedOperationType(MisaRiaLockedOperationType misaRiaLockedOperationType) {
        this.misaRiaLockedOperationType = misaRiaLockedOperationType;
    }

    public Boolean isLocked() {
        return isLocked;
    }

    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    private volatile MisaRiaLockedOperationType misaRiaLockedOperationType;
    /**
     * Starts as FALSE, so a new wrapper reads as unlocked until setLocked is called.
     */
    private volatile Boolean isLocked = Boolean.FALSE;

}
