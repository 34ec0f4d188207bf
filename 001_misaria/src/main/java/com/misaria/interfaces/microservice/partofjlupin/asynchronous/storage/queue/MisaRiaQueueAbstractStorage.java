package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.exception.MisaRiaQueueStorageException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.exception.MisaRiaQueueStorageTaskResultNotFoundException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.exception.MisaRiaQueueStorageTaskStatusNotFoundException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.input.MisaRiaQueueTaskInput;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.input.type.MisaRiaQueueTaskType;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.MisaRiaQueueTaskStatus;

import java.util.List;
import java.util.Map;

/**
 * Per-queue storage of task inputs, statuses and results, keyed by task id. Each inner queue is
 * tracked by name. getMarkedAsExecutingTask returns a single task, so each inner queue records one
 * executing task at a time. The abstract methods split into two groups by what they throw.
 * getQueueStatus and getTaskResult throw only their not-found exceptions, not
 * MisaRiaQueueStorageException. getAndReservedCurrentInputTasks and getQueueTaskStatusesMap declare
 * no checked exception, so implementations can report failures only unchecked.
 * saveTaskInputDetails returns the created input, whose task id is then used for status and result
 * calls.
 */
public abstract class MisaRiaQueueAbstractStorage {

    protected String queueName;
    protected Integer innerQueuesAmount;

    /**
     * Stores both arguments as given. Null or non-positive amounts are not rejected here.
     */
    public MisaRiaQueueAbstractStorage(String queueName, Integer queueAmount) {
        this.queueName = queueName;
        this.innerQueuesAmount = queueAmount;
    }

    /**
     * Startup for storage.
     */
    public abstract void start();

    /**
     * Stop for storage.
     */
    public abstract void stop();

    /**
     * Check is status exists for certain task.
     *
     * @param taskId - task id.
     * @return true if status exists for certain taskId / otherwise false.
     */
    public abstract boolean isTaskStatusExists(String taskId) throws MisaRiaQueueStorageException;

    /**
     * Saves the execution task details.
     *
     * @param taskType        - type of task.
     * @param microserviceName  - microserviceName.
     * @param service         - service name.
     * @param method          - method name.
     * @param input           - method inputParams.
     * @param userTaskInputParameters - user task input parameters.
     * @return - newly created queue task input.
     */
    public abstract MisaRiaQueueTaskInput saveTaskInputDetails(MisaRiaQueueTaskType taskType, String microserviceName, String service, String method,
                                                              byte[][] input, MisaRiaInputParameter userTaskInputParameters) throws MisaRiaQueueStorageException;

    /**
     * Marks task as currently executed by certain inner queue.
     *
     * @param innerQueueName - name of inner queue.
     * @param task           - task.
     */
    public abstract void markAsExecutingTask(String innerQueueName, MisaRiaQueueTaskInput task) throws MisaRiaQueueStorageException;

    /**
     * Gets information about task currently executed by certain inner queue.
     *
     * @param innerQueueName - name of inner queue.
     * @return - task when exists, otherwise null.
     */
    public abstract MisaRiaQueueTaskInput getMarkedAsExecutingTask(String innerQueueName) throws MisaRiaQueueStorageException;

    /**
     * Removes executing inner queue info.
     *
     * @param innerQueueName - name of inner queue.
     */
    public abstract void removeMarkedAsExecutingTask(String innerQueueName) throws MisaRiaQueueStorageException;

    /**
     * Method for giving back task to repository.
     *
     * @param innerQueueName - name of inner queue.
     * @param task           - task to back.
     */
    public abstract void backTask(String innerQueueName, MisaRiaQueueTaskInput task) throws MisaRiaQueueStorageException;

    /**
     * Method for saving new status for task.
     *
     * @param taskId - task id.
     * @param status - new status for task.
     */
    public abstract void saveTaskStatus(String taskId, MisaRiaQueueTaskStatus status) throws MisaRiaQueueStorageException;

    /**
     * Gets task status.
     *
     * @param taskId - task Id.
     * @return status of task id.
     */
    public abstract MisaRiaQueueTaskStatus getQueueStatus(String taskId) throws MisaRiaQueueStorageTaskStatusNotFoundException;

    /**
     * Gets the task result.
     *
     * @param taskId - task id.
     * @return task result.
     */
    public abstract byte[] getTaskResult(String taskId) throws MisaRiaQueueStorageTaskResultNotFoundException;

    /**
     * Removes all task information.
     *
     * @param taskId - task id.
     */
    public abstract void removeAllTaskInformation(String taskId) throws MisaRiaQueueStorageException;

    /**
     * Saves the task execution result.
     *
     * @param taskId     - task id.
     * @param taskResult - result of task.
     */
    public abstract void saveTaskResult(String taskId, byte[] taskResult) throws MisaRiaQueueStorageException;

    /**
     * Method for getting in queue awaiting tasks that are been already reserved to execution.
     *
     * @return awaiting tasks.
     */
    public abstract List<MisaRiaQueueTaskInput> getAndReservedCurrentInputTasks();

    /**
     * Gets the statuses of tasks.
     *
     * @return map contains tasks statuses in certain microservice queue storage.
     */
    public abstract Map<String, MisaRiaQueueTaskStatus> getQueueTaskStatusesMap();


    /**
     * Only the queue name has a getter. innerQueuesAmount is reachable only from subclasses and
     * this package.
     */
    public String getQueueName() {
        return queueName;
    }
}
