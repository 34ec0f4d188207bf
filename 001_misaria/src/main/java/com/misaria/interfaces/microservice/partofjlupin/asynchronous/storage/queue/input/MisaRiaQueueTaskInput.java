/*
 * Serializable record of one queued task: the microservice, service and method to run, the
 * arguments as byte arrays, the user input parameters and the task type. The full constructor
 * fills every field. The id-only constructor leaves every other field null. Because equals and
 * hashCode read only the task id, an id-only instance matches a full one with the same id in sets
 * and maps. There are no setters, so fields cannot be reassigned after construction.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.input;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.input.type.MisaRiaQueueTaskType;

import java.io.Serializable;
import java.util.Objects;

public class MisaRiaQueueTaskInput implements Serializable {

    private String microserviceName;
    private String serviceName;
    private String methodName;
    /**
     * Arguments in serialized form, one byte array each. The constructor stores this reference and
     * getInput returns it without copying.
     */
    private byte[][] input;
    private String taskId;
    private MisaRiaInputParameter misaRiaInputParameter;
    private MisaRiaQueueTaskType misaRiaQueueTaskType;

    public MisaRiaQueueTaskInput(String taskId, MisaRiaQueueTaskType misaRiaQueueTaskType, String microserviceName, String serviceName,
                                String methodName, byte[][] input, MisaRiaInputParameter misaRiaInputParameter) {

        this.taskId = taskId;
        this.microserviceName = microserviceName;
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.input = input;
        this.misaRiaInputParameter = misaRiaInputParameter;
        this.misaRiaQueueTaskType = misaRiaQueueTaskType;
    }

    public MisaRiaQueueTaskInput(String taskId) {
        this.taskId = taskId;
    }

    public
    String getMicroserviceName() {
        return microserviceName;
    }

    public
    String getServiceName() {
        return serviceName;
    }

    public
    String getMethodName() {
        return methodName;
    }

    public
    byte[][] getInput() {
        return input;
    }

    public
    String getTaskId() {
        return taskId;
    }

    public MisaRiaInputParameter getMisaRiaInputParameter() {
        return misaRiaInputParameter;
    }

    public MisaRiaQueueTaskType getMisaRiaQueueTaskType() {
        return misaRiaQueueTaskType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MisaRiaQueueTaskInput)) return false;
        MisaRiaQueueTaskInput that = (MisaRiaQueueTaskInput) o;
        // Two inputs are equal when their task ids are equal, including when both are null. All
        // other fields are ignored.
        return Objects.equals(getTaskId(), that.getTaskId());
    }

    @Override
    public int hashCode() {
        // Hashes only the task id, which keeps it consistent with equals. A null id gives the same
        // hash every time.
        return Objects.hash(getTaskId());
    }

    @Override
    public String toString() {
        // Prints only the task id, so the arguments and parameters never appear in the output.
        return "MisaRiaQueueTaskInput{" +
                "taskId='" + taskId + '\'' +
                '}';
    }
}
