package com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue;

import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception.MisaRiaQueueManagerServiceException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception.MisaRiaQueueResultNotFoundException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception.MisaRiaQueueTaskStatusTypeNotFoundException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.state.MisaRiaQueueTaskState;

/**
 * Both publishTaskToAllSubscribers and putTaskInput return a task id. That id, with the same queue
 * name, is the key for every other method here. Results arrive in one of two forms: raw bytes
 * through putTaskResult, or an exception model through putTaskResultAsException. getTaskResult
 * returns T through an unchecked cast, so a mismatched T surfaces as ClassCastException at the
 * caller. Each method also declares plain Exception. A catch for the specific queue exception must
 * therefore come before a catch for Exception, or Java rejects it as unreachable. The not-found
 * exceptions are not subclasses of MisaRiaQueueManagerServiceException, so catching that type does
 * not cover them. removeAllTaskInformation clears the task's data from the supporting
 * repositories. After it runs, status and result lookups for that id should be expected to fail.
 */
public interface MisaRiaQueueManagerService {

    /**
     * Method for publishing task to all subscribers of queue.
     *
     * @param queueName         - name of queue.
     * @param microserviceName  - name of microservice which service is coming from.
     * @param service           - executing queue task service name.
     * @param method            - executing queue method for task service.
     * @param methodInputParams - parameters for executing task.
     * @return accepted/pushed task id.
     * @throws MisaRiaQueueManagerServiceException for asynchronous queue specific exception.
     * @throws Exception           for other kind of exception.
     */
    String publishTaskToAllSubscribers(String queueName, String microserviceName,
                                       String service, String method,
                                       Object[] methodInputParams) throws MisaRiaQueueManagerServiceException, Exception;

    /**
     * Method for putting task into queue.
     *
     * @param queueName         - name of queue.
     * @param microserviceName  - name of microservice which service is coming from.
     * @param service           - executing queue task service name.
     * @param method            - executing queue method for task service.
     * @param methodInputParams - parameters for executing task.
     * @return accepted/pushed task id.
     * @throws MisaRiaQueueManagerServiceException for asynchronous queue specific exception.
     * @throws Exception           for other kind of exception.
     */
    String putTaskInput(String queueName, String microserviceName,
                        String service, String method, Object[] methodInputParams) throws MisaRiaQueueManagerServiceException, Exception;

    /**
     * Sets the task status.
     *
     * @param queueName      - queue name.
     * @param taskId         - task id.
     * @param taskStatusType - pushed status.
     * @throws MisaRiaQueueManagerServiceException for asynchronous queue specific exception.
     * @throws Exception           for other kind of exception.
     */
    void setTaskStatusType(String queueName, String taskId, MisaRiaQueueTaskState taskStatusType) throws MisaRiaQueueManagerServiceException, Exception;

    /**
     * Gets status type for certain taskID.
     *
     * @param queueName - queue name.
     * @param taskId    - task id.
     * @return task status type in certain queue.
     * @throws MisaRiaQueueTaskStatusTypeNotFoundException when status task type not found in task status storage.
     * @throws Exception                                  for other kind of exception.
     */
    MisaRiaQueueTaskState getTaskStatusType(String queueName, String taskId) throws MisaRiaQueueTaskStatusTypeNotFoundException, Exception;

    /**
     * Gets task result for taskID.
     *
     * @param queueName - queue name.
     * @param taskId    - task id.
     * @param <T>       - type of the result
     * @return result of executing task.
     * @throws MisaRiaQueueResultNotFoundException when task result is not found.
     * @throws Exception                          for other kind of exception.
     */
    <T> T getTaskResult(String queueName, String taskId) throws MisaRiaQueueResultNotFoundException, Exception;

    /**
     * Remove all task informations from supported repositories.
     *
     * @param queueName - queue name.
     * @param taskId    - task id.
     * @throws MisaRiaQueueManagerServiceException for asynchronous queue specific exception.
     * @throws Exception                          for other kind of exception.
     */
    void removeAllTaskInformation(String queueName, String taskId) throws MisaRiaQueueManagerServiceException, Exception;


    /**
     * Puts task result.
     *
     * @param queueName  - queue name.
     * @param taskId     - task id.
     * @param taskResult - task result.
     * @throws MisaRiaQueueManagerServiceException for asynchronous queue specific exception.
     * @throws Exception                          for other kind of exception.
     */
    void putTaskResult(String queueName, String taskId, byte[] taskResult) throws MisaRiaQueueManagerServiceException, Exception;


    /**
     * Puts task result as exception.
     *
     * @param queueName  - queue name.
     * @param taskId     - task id.
     * @param taskResult - exception being the task result.
     * @throws MisaRiaQueueManagerServiceException for asynchronous queue specific exception.
     * @throws Exception                          for other kind of exception.
     */
    void putTaskResultAsException(String queueName, String taskId, MisaRiaExceptionModel taskResult) throws MisaRiaQueueManagerServiceException, Exception;
}
