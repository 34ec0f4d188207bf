package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.state;

/**
 * Task status enumeration.
 * Each state has a priority.
 * */
public enum MisaRiaQueueTaskState {
    /**
     * This is first status
     * of a task.
     * */
    TASK_NEW(0),
    /**
     * The task is ready to be executed.
     * */
    TASK_READY_TO_EXECUTE(1),
    /**
     * Committed ready to execute status.
     * */
    TASK_READY_TO_EXECUTE_COMMIT(1),
    /**
     * The task has been sent.
     * */
    TASK_SEND(2),
    /**
     * Task is ready to be executed again because of a send exception.
     * */
    TASK_AGAIN_READY_TO_EXECUTE_COMMIT_CAUSED_BY_SEND_EXCEPTION(3),
    /**
     * Task is ready to be executed again because of an execute exception.
     * */
    TASK_AGAIN_READY_TO_EXECUTE_COMMIT_CAUSED_BY_EXECUTE_EXCEPTION(3),
    /**
     * Task  finished with an exception.
     * */
    TASK_FINISHED_WITH_EXCEPTION_RESULT(4),
    /**
     * Task finished with result, but result is not committed.
     * */
    TASK_FINISHED_WITH_RESULT(5),
    /**
     * Task finished with result,  result is
     * committed.
     * */
    TASK_FINISHED_WITH_RESULT_COMMIT(5),
    /**
     * Task finished with no result, not committed.
     * */
    TASK_FINISHED_WITH_NO_RESULT(5),
    /**
     * Task finished with no result, committed.
     * */
    TASK_FINISHED_WITH_NO_RESULT_COMMIT(5),
    /**
     * Task is downloaded by receiver of result but result
     * not committed.
     * */
    TASK_DOWNLOADED(6),
    /**
     * Tasks is downloaded by receiver of result and result
     * committed.
     * */
    TASK_DOWNLOADED_COMMIT(6);

    /**
     * Priorities never decrease in declaration order but are not unique. A state and its commit
     * form share a value, and the four finished-with-result or no-result states all have 5, so
     * priority alone cannot tell them apart.
     */
    private int priority;

    private MisaRiaQueueTaskState(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    @Override
    public String toString() {
        // For example, TASK_SEND prints as MisaRiaQueueTaskState{TASK_SEND, priority=2}.
        return "MisaRiaQueueTaskState{" +
                name() +
                ", priority=" + priority +
                '}';
    }
}
