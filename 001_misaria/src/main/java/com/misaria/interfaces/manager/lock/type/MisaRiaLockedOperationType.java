package com.misaria.interfaces.manager.lock.type;

/**
 * Stored in MisaRiaLockWrapper to record which operation holds a lock.
 */
public enum MisaRiaLockedOperationType {
    START,
    STOP_GRACEFULLY,
    RESTART,
    STOP_TERMINATE,
    INIT_LOCK,
    SELF_START,
    SELF_STOP,
    EXECUTE_COMMAND,
    EMPTY,
    REMOVE,
    START_DISTRIBUTION,
    SAVE_PART,
    FINISH_DISTRIBUTION,

}
