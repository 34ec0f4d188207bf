/*
 * Enumerates queue operation sequences: putting tasks, reading status and results, executing
 * tasks, storing results, and removing task data.
 */
package com.misaria.common.enums.queue;

public enum MisaRiaQueueOperationSequenceType {
    PUT_TASK_ON_QUEUE_SEQUENCE, GET_TASK_STATUS_SEQUENCE, GET_TASK_RESULT_SEQUENCE,
    START_EXECUTE_TASK_SEQUENCE, START_EXECUTE_TASK_WITHOUT_RESULT_SEQUENCE, PUT_TASK_RESULT_SEQUENCE,
    REMOVE_ALL_TASK_INFORMATION, REMOVE_TASK_STATUS
}
