/*
 * Watches the state of registered tasks on one queue and calls each task's reactive function once
 * when the task finishes, fails or times out. Each registration is wrapped with its timeout and
 * registration time and put on a LinkedBlockingQueue that serves as the pending list. One loop
 * thread, in every round, submits one checking job per entry then present to a fixed pool and then
 * pauses on a thread waiter. Each job takes an entry, decides between timeout, success, error and
 * not finished, and puts the entry back when it must be checked again. start() must precede
 * registration; stop() empties the list and shuts down both executors.
 */
package com.misaria.impl.client.util.queue.manager;

import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;
import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;
import com.misaria.interfaces.function.MisaRiaQueueReactiveFunction;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.MisaRiaQueueManagerService;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception.MisaRiaQueueResultNotFoundException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception.MisaRiaQueueTaskStatusTypeNotFoundException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.state.MisaRiaQueueTaskState;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Manages with results of tasks on concrete client queue with following features:
 * 1. just-in-time results invoking
 * 2. checks results with up to threadsAmountForSingleInnerWaitQueues threads
 */
public class MisaRiaClientQueueResultManager {

    /**
     * Shared by registrations, checking jobs, which take and re-add entries, and stop(); a
     * thread-safe queue is needed because many pool threads use it at once.
     */
    private LinkedBlockingQueue<FunctionWrapper> linkedBlockingQueue;
    /**
     * Fixed pool of threadsAmountForSingleInnerWaitQueues threads that run the per-entry checking
     * jobs.
     */
    private ExecutorService executorService;

    /**
     * Runs the result checking loop
     */
    private ExecutorService checkingLoopExecutorService;
    private Integer threadsAmountForSingleInnerWaitQueues;
    private Integer waitTimeBetweenCheckingResultInMillis;
    /**
     * Default timeout given to entries from the two-argument registration.
     */
    private Long waitForTaskResultInMillis;
    private String queueName;
    private MisaRiaQueueManagerService misaRiaQueueManagerService;
    private MisaRiaThreadWaiterManager misaRiaThreadWaiterManager;
    private MisaRiaThreadWaiter taskListControlMisaRiaThreadWaiter;
    private MisaRiaLogger misaRiaLogger;
    private boolean isStarted = false;
    /**
     * Volatile because stop() writes it on a caller thread while the checking loop thread reads
     * it.
     */
    private volatile boolean mustRunning = false;

    /**
     * Only stores settings; no list, pool or thread exists until start().
     */
    public MisaRiaClientQueueResultManager(String queueName, Integer threadsAmountForSingleInnerWaitQueues,
            Integer waitTimeBetweenCheckingResultInMillis, Long waitForTaskResultInMillis,
            MisaRiaQueueManagerService misaRiaQueueManagerService, MisaRiaLogger misaRiaLogger) {
        this.queueName = queueName;
        this.threadsAmountForSingleInnerWaitQueues = threadsAmountForSingleInnerWaitQueues;
        this.waitTimeBetweenCheckingResultInMillis = waitTimeBetweenCheckingResultInMillis;
        this.waitForTaskResultInMillis = waitForTaskResultInMillis;
        this.misaRiaQueueManagerService = misaRiaQueueManagerService;
        this.misaRiaLogger = misaRiaLogger;
        misaRiaThreadWaiterManager = MisaRiaThreadWaiterManager.getInstance();
    }

    /**
     * Starts async functions executor inside MisaRiaClientQueueResultManager
     */
    public void start() {
        // A second start() while running creates nothing new.
        if (isStarted) {
            return;
        }

        /*
            Used as a task list
         */
        linkedBlockingQueue = new LinkedBlockingQueue<>();

        // New executors are built on every start() because stop() shuts down and nulls the old
        // ones.
        executorService = Executors.newFixedThreadPool(threadsAmountForSingleInnerWaitQueues);
        checkingLoopExecutorService = Executors.newSingleThreadExecutor();
        isStarted = true;
        // Set before the loop is submitted so checkAndManageResults enters its while loop.
        mustRunning = true;

        /*
            Pauses the checking loop between checking rounds
         */
        taskListControlMisaRiaThreadWaiter = new MisaRiaThreadWaiter(this, waitTimeBetweenCheckingResultInMillis, new MisaRiaThreadActivityLogger() {
            @Override
            public void logError(String message, Throwable th) {
                misaRiaLogger.log(1, LogMode.ERROR, message, th);
            }
        });

        misaRiaThreadWaiterManager.registerThread(taskListControlMisaRiaThreadWaiter);

        // The single loop thread stays inside checkAndManageResults until mustRunning is cleared
        // or the executor is shut down.
        checkingLoopExecutorService.submit(new Callable<Object>() {
            @Override
            public Void call() throws Exception {
                checkAndManageResults();
                return null;
            }
        });

    }

    public void stop() {
        if (!isStarted) {
            return;
        }

        mustRunning = false;

        if (linkedBlockingQueue != null) {
            // Pending entries are dropped here; their reactive functions get neither onSuccess nor
            // onError.
            linkedBlockingQueue.clear();
        }

        if (executorService != null && !executorService.isShutdown()) {
            // Interrupts running checking jobs, including any blocked in take().
            executorService.shutdownNow();
            executorService = null;
        }

        if (checkingLoopExecutorService != null && !checkingLoopExecutorService.isShutdown()) {
            // Interrupts the loop thread, which may be paused in waitThread().
            checkingLoopExecutorService.shutdownNow();
            checkingLoopExecutorService = null;
        }

        misaRiaThreadWaiterManager.unregisterThread(taskListControlMisaRiaThreadWaiter);

        isStarted = false;
    }

    public void registerFunctionOnTaskResult(String taskId, MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction) {
        // Requires start() first, since the list is created there; the timestamp taken here is the
        // start of the timeout.
        linkedBlockingQueue.add(new FunctionWrapper(taskId, waitForTaskResultInMillis, System.currentTimeMillis(), misaRiaQueueReactiveFunction));
    }

    /**
     * @param _waitForTaskResultInMillis overrides MisaRiaClient queue default value
     */
    public void registerFunctionOnTaskResult(String taskId, Long _waitForTaskResultInMillis, MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction) {
        // The override is stored on this entry only and is not remembered for later registrations.
        linkedBlockingQueue.add(new FunctionWrapper(taskId, _waitForTaskResultInMillis, System.currentTimeMillis(), misaRiaQueueReactiveFunction));
    }

    /**
     * Each round submits one job per entry present at the start of the round; entries re-added
     * during a round are seen by the next one. Example: 3 pending entries give 3 jobs; if 2 tasks
     * are still running they go back on the list, and the next round submits 2 jobs plus one for
     * each new registration.
     */
    private void checkAndManageResults() {

        /*
         * Loops until stopped
         */
        while (mustRunning) {
            // The size is read once per round, so entries added while jobs are being submitted do
            // not extend this round.
            int size = linkedBlockingQueue.size();

            for (int i = 0; i < size; i++) {
                try {
                    executorService.submit(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            FunctionWrapper functionWrapper = null;
                            try {
                                // take() blocks until an entry exists and removes whichever entry
                                // is at the head, so a job is not tied to a particular task.
                                functionWrapper = linkedBlockingQueue.take();

                                if (functionWrapper == null) {
                                    return null;
                                }

                                MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction = functionWrapper.getMisaRiaQueueReactiveFunction();
                                String taskId = functionWrapper.getTaskId();

                                long currentTimeInMillis = System.currentTimeMillis();
                                // Elapsed time since registration, including time spent on earlier
                                // rounds and retries.
                                long difference = currentTimeInMillis - functionWrapper.getPutTimeInMillis();

                                long waitTime = functionWrapper.getWaitForTaskResultInMillis();

                                /*
                                    First of all check if time is out
                                 */
                                if (difference >= waitTime) {
                                    /*
                                        Timeout occurred => remove task from queue and invoke onError function of provided MisaRiaQueueReactiveFunction
                                     */
                                    try {
                                        misaRiaQueueReactiveFunction.onError(taskId, new IllegalStateException(
                                                "timeout:" + functionWrapper.getWaitForTaskResultInMillis() + " for waiting results occurred"));
                                    }
                                    catch (Throwable th) {
                                        // A failing onError is only logged; the entry is still
                                        // dropped.
                                        misaRiaLogger.log(5, LogMode.ERROR,
                                                "an unexpected error occurred during invoking onError function for task id:" + functionWrapper
                                                        .getTaskId() + " caused by:", th);
                                    }

                                    return null;
                                }

                                /*
                                    get task status
                                 */
                                MisaRiaQueueTaskState misaRiaQueueTaskState = null;
                                try {
                                    // Asks the service for the task's current state on this queue.
                                    misaRiaQueueTaskState = misaRiaQueueManagerService.getTaskStatusType(queueName, taskId);
                                }
                                catch (MisaRiaQueueTaskStatusTypeNotFoundException e) {
                                    try {
                                        misaRiaQueueReactiveFunction.onError(taskId, new IllegalStateException(
                                                "an error occurred during getting task status caused by:", e));
                                    }
                                    catch (Exception e1) {
                                        misaRiaLogger.log(52, LogMode.ERROR,
                                                "an unexpected error occurred during invoking onError function for task id:" + functionWrapper
                                                        .getTaskId() + " caused by:", e1);
                                    }

                                    return null;
                                }
                                catch (Throwable th) {
                                    /*
                                     * Keep the task and retry later
                                     */
                                    linkedBlockingQueue.add(functionWrapper);
                                    misaRiaLogger.log(53, LogMode.ERROR,
                                            "an unexpected error occurred during getting status for task id:" + taskId + " caused by:", th);
                                    return null;
                                }

                                // A null state returns without re-adding the entry, so no callback
                                // is made for this task.
                                if (misaRiaQueueTaskState == null) {
                                    return null;
                                }

                                if (misaRiaQueueTaskState.equals(MisaRiaQueueTaskState.TASK_FINISHED_WITH_RESULT_COMMIT)) {

                                    /*
                                        Get result and call onSuccess of function
                                     */
                                    try {
                                        // The result is fetched only for this state and passed
                                        // unchanged to onSuccess.
                                        Object returnObject = misaRiaQueueManagerService.getTaskResult(queueName, functionWrapper.getTaskId());
                                        // A failing onSuccess is only logged, so the entry is not
                                        // re-added and onSuccess is not called again.
                                        try {
                                            misaRiaQueueReactiveFunction.onSuccess(taskId, returnObject);
                                        }
                                        catch (Throwable e1) {
                                            misaRiaLogger.log(59, LogMode.ERROR,
                                                    "an unexpected error occurred during invoking onSuccess function for task id:" + taskId + " caused by:", e1);
                                        }
                                    }
                                    catch (MisaRiaQueueResultNotFoundException e) {
                                        try {
                                            misaRiaQueueReactiveFunction.onError(taskId, new IllegalStateException(
                                                    "an error occurred during getting task result caused by:", e));
                                        }
                                        catch (Exception e1) {
                                            misaRiaLogger.log(54, LogMode.ERROR,
                                                    "an unexpected error occurred during invoking onError function for task id:" + functionWrapper
                                                            .getTaskId() + " caused by:", e1);
                                        }
                                    }
                                    catch (Throwable th) {
                                        /*
                                         * Keep the task and retry later
                                         */
                                        linkedBlockingQueue.add(functionWrapper);

                                        misaRiaLogger.log(55, LogMode.ERROR,
                                                "an unexpected error occurred during getting result for task id:" + taskId + " caused by:", th);
                                    }
                                }
                                else if (misaRiaQueueTaskState.equals(MisaRiaQueueTaskState.TASK_FINISHED_WITH_EXCEPTION_RESULT)) {

                                    /*
                                     * Invoke Function with onError(exception)
                                     */
                                    try {
                                        // The returned value is not used; only a throwable from
                                        // this call reaches onError, and if the call returns
                                        // normally no callback is made and the entry is not
                                        // re-added.
                                        misaRiaQueueManagerService.getTaskResult(queueName, functionWrapper.getTaskId());
                                    }
                                    catch (Throwable e) {
                                        try {
                                            misaRiaQueueReactiveFunction.onError(taskId, e);
                                        }
                                        catch (Throwable e1) {
                                            misaRiaLogger.log(60, LogMode.ERROR,
                                                    "an unexpected error occurred during invoking onError function for task id:" + taskId + " caused by:", e1);
                                        }
                                    }
                                }
                                else if (misaRiaQueueTaskState.equals(MisaRiaQueueTaskState.TASK_FINISHED_WITH_NO_RESULT_COMMIT)) {
                                    try {
                                        // Task information is removed before onSuccess; if the
                                        // removal or onSuccess throws an Exception, onError is
                                        // called as well.
                                        misaRiaQueueManagerService.removeAllTaskInformation(queueName, taskId);
                                        misaRiaQueueReactiveFunction.onSuccess(taskId, "task finished with no result");
                                    }
                                    catch (Exception e) {
                                        try {
                                            misaRiaQueueReactiveFunction.onError(taskId, new IllegalStateException(
                                                    "an error occurred during removing task information caused by:", e));
                                        }
                                        catch (Exception e1) {
                                            misaRiaLogger.log(56, LogMode.ERROR,
                                                    "an unexpected error occurred during invoking onError function for task id:" + functionWrapper
                                                            .getTaskId() + " caused by:", e1);
                                        }
                                    }
                                }
                                else {
                                    /*
                                     * Task not finished yet - check again later
                                     */
                                    linkedBlockingQueue.add(functionWrapper);
                                }

                                return null;
                            }
                            catch (Throwable th) {
                                misaRiaLogger.log(57, LogMode.ERROR,
                                        "an unexpected error occurred during checking result for task id:"
                                                + (functionWrapper != null ? functionWrapper.getTaskId() : null) + " caused by:", th);
                                if (functionWrapper != null) {
                                    linkedBlockingQueue.add(functionWrapper);
                                }
                                return null;
                            }
                        }
                    });
                }
                catch (Throwable th) {
                    // A rejected submission leaves the entry on the list, so it is checked again
                    // in a later round.
                    misaRiaLogger.log(58, LogMode.ERROR, "an unexpected error occurred during waiting for tasks results caused by:", th);
                }
            } // for end

            // Pauses the loop between rounds; mustRunning is checked again after the pause.
            taskListControlMisaRiaThreadWaiter.waitThread();
        }

    }

    /**
     * Holds one registration: task id, callback, timeout and registration time; the fields are set
     * once in the constructor and only read afterwards.
     */
    private class FunctionWrapper {
        private String taskId;
        private Long _waitForTaskResultInMillis;
        private MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction;
        /**
         * Boxed, but unboxed to long when the timeout is checked, so it must not be null.
         */
        private Long putTimeInMillis;

        public FunctionWrapper(String taskId, Long waitForTaskResultInMillis, Long putTimeInMillis,
                MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction) {
            this.taskId = taskId;
            _waitForTaskResultInMillis = waitForTaskResultInMillis;
            this.misaRiaQueueReactiveFunction = misaRiaQueueReactiveFunction;
            this.putTimeInMillis = putTimeInMillis;
        }

        public String getTaskId() {
            return taskId;
        }

        public Long getWaitForTaskResultInMillis() {
            return _waitForTaskResultInMillis;
        }

        public MisaRiaQueueReactiveFunction getMisaRiaQueueReactiveFunction() {
            return misaRiaQueueReactiveFunction;
        }

        public Long getPutTimeInMillis() {
            return putTimeInMillis;
        }
    }
}
