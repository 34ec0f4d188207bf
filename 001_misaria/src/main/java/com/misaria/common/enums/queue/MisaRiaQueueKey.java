/*
 * Keys naming the entries exchanged in queue operations, from task id and results through to the
 * exception model.
 */
package com.misaria.common.enums.queue;

public enum MisaRiaQueueKey {
    QUEUE_OPERATION_TYPE,CONFIRM_OBJECT,
    TASK_ID,INNER_MISARIA_INPUT_PARAMETER_TO_EXECUTE_ON_PROPER_SERVICE,
    RESULT_MICROSERVICE_NAME, RESULT_SERVICE_NAME, RESULT_METHOD_NAME, QUEUE_NAME,
    EXCEPTION_MODEL
}
