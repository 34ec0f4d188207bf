/*
 * Submits task inputs to one named queue through a MisaRiaQueueManagerService and spreads the
 * watching of their results over several MisaRiaClientQueueResultManager instances. start() builds
 * innerWaitQueuesAmount managers, each with its own task list and thread pools, then runs one
 * background thread that moves currentMisaRiaClientQueueResultManager from manager to manager,
 * pausing on a thread waiter between moves. Each registerFunctionOnTaskResult call hands its
 * callback to whichever manager is current at that moment, so callbacks registered close together
 * share a manager. start() must run before any registration; stop() ends the rotation and stops
 * every manager. Inside a microservice, construction also ties start() and stop() to the global
 * generic notifier manager.
 */
package com.misaria.impl.client.util.queue;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.notifier.interfaces.generic.MisaRiaGenericNotifier;
import com.misaria.common.notifier.manager.generic.MisaRiaGenericNotifierManager;
import com.misaria.impl.client.util.queue.exception.MisaRiaClientQueueUtilException;
import com.misaria.impl.client.util.queue.manager.MisaRiaClientQueueResultManager;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.classes.MisaRiaCheckNullablePair;
import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;
import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;
import com.misaria.interfaces.function.MisaRiaQueueReactiveFunction;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.MisaRiaQueueManagerService;
import com.misaria.singleton.manager.MisaRiaSingletonManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MisaRiaClientQueueUtil {

    /**
     * Passed unchanged to every service call and to each result manager built in start().
     */
    private String queueName;
    /**
     * The declared defaults only survive when one of the shorter constructors is used; the full
     * constructor overwrites all five tuning values, even with null, and start() checks them for
     * null before building anything.
     */
    private Long waitForTaskResultInMillis = 90_000L;
    private Integer innerWaitQueuesAmount = 4; // every 500ms switch to another inner wait queue
    /**
     * Becomes the fixed pool size of each result manager, so the defaults give 4 × 64 = 256
     * checking threads in total.
     */
    private Integer threadsAmountForSingleInnerWaitQueues = 64;
    private Integer switchTimeBetweenInnerWaitQueuesInMillis = 500; // 500 => 2 times per second
    /**
     * Pause between checking rounds inside each result manager, separate from the rotation pause
     * used here.
     */
    private Integer waitTimeBetweenCheckingResultInMillis = 500;
    private MisaRiaQueueManagerService misaRiaQueueManagerService;
    private MisaRiaLogger misaRiaLogger;
    /**
     * Starts as an empty array so its length is valid before start(); start() replaces it with one
     * entry per inner wait queue.
     */
    private MisaRiaClientQueueResultManager[] misaRiaClientQueueResultManagers = new MisaRiaClientQueueResultManager[0];
    private ExecutorService executorService;
    /**
     * Volatile because the rotation thread writes it while caller threads read it during
     * registration.
     */
    private volatile MisaRiaClientQueueResultManager currentMisaRiaClientQueueResultManager;
    /**
     * isStarted guards start() and stop() against repeated calls; mustRunning is the flag the
     * rotation loop polls.
     */
    private volatile boolean isStarted = false;
    private volatile boolean mustRunning = false;
    private MisaRiaThreadWaiterManager misaRiaThreadWaiterManager;
    /**
     * A new waiter is created on every start() and unregistered by stop().
     */
    private MisaRiaThreadWaiter misaRiaThreadWaiter;

    /**
     * @param innerWaitQueuesAmount                    in how many parts of client queue divide clients to handle
     *                                                 concurrency more easily, needed to wake all clients thread sequentially
     * @param threadsAmountForSingleInnerWaitQueues    how many threads will test task results
     * @param switchTimeBetweenInnerWaitQueuesInMillis time of wake first, second etc. queues in milliseconds
     * @param waitTimeBetweenCheckingResultInMillis    time between checking results in milliseconds
     */
    public MisaRiaClientQueueUtil(String queueName, MisaRiaQueueManagerService misaRiaQueueManagerService,
            Long waitForTaskResultInMillis, Integer innerWaitQueuesAmount,
            Integer threadsAmountForSingleInnerWaitQueues, Integer switchTimeBetweenInnerWaitQueuesInMillis,
            Integer waitTimeBetweenCheckingResultInMillis, MisaRiaLogger misaRiaLogger) {
        // Values are only stored here; null checks are deferred to start().
        this.queueName = queueName;
        this.misaRiaQueueManagerService = misaRiaQueueManagerService;
        this.waitForTaskResultInMillis = waitForTaskResultInMillis;
        this.innerWaitQueuesAmount = innerWaitQueuesAmount;
        this.threadsAmountForSingleInnerWaitQueues = threadsAmountForSingleInnerWaitQueues;
        this.switchTimeBetweenInnerWaitQueuesInMillis = switchTimeBetweenInnerWaitQueuesInMillis;
        this.waitTimeBetweenCheckingResultInMillis = waitTimeBetweenCheckingResultInMillis;
        this.misaRiaLogger = misaRiaLogger;
        misaRiaThreadWaiterManager = MisaRiaThreadWaiterManager.getInstance();

        // Registering in the constructor lets a microservice-wide start or stop signal drive this
        // instance without an explicit call.
        registerOnGenericNotifierManager();
    }

    /**
     * Leaves the five tuning fields at their declared defaults.
     */
    public MisaRiaClientQueueUtil(String queueName, MisaRiaQueueManagerService misaRiaQueueManagerService,
            MisaRiaLogger misaRiaLogger) {
        this.queueName = queueName;
        this.misaRiaQueueManagerService = misaRiaQueueManagerService;
        this.misaRiaLogger = misaRiaLogger;
        misaRiaThreadWaiterManager = MisaRiaThreadWaiterManager.getInstance();

        registerOnGenericNotifierManager();
    }

    public MisaRiaClientQueueUtil(String queueName, MisaRiaQueueManagerService misaRiaQueueManagerService) {
        this(queueName, misaRiaQueueManagerService, MisaRiaLoggerOverSLF4JImpl.getInstance());
    }

    /**
     * Registration happens only when the system container reports a microservice and the notifier
     * manager singleton is found; otherwise the owner must call start() and stop() itself.
     */
    private void registerOnGenericNotifierManager() {
        MisaRiaSystemContainer misaRiaSystemContainer = MisaRiaSystemContainer.getInstance();
        if (misaRiaSystemContainer.isOnMicroservice()) { // if is on microservice - register the genericNotifierManager to globally control the
                                                        // JMicroservice start/stop
            MisaRiaGenericNotifierManager misaRiaGenericNotifierManager = MisaRiaSingletonManager.getInstanceObjectByClass(
                    MisaRiaGenericNotifierManager.class);

            if (misaRiaGenericNotifierManager != null) {

                // register on genericNotifierManager to globally control start/stop action
                misaRiaGenericNotifierManager.registerNotifier(new MisaRiaGenericNotifier() {
                    @Override
                    public void startGenericNotifier() {
                        // start() returns at once while already started, so a repeated start
                        // signal changes nothing.
                        MisaRiaClientQueueUtil.this.start();
                    }

                    @Override
                    public void stopGenericNotifier() {
                        MisaRiaClientQueueUtil.this.stop();
                    }
                });
            }
        }
    }

    /**
     * @return queueId => unique id of target task status which is stored inside client queue RELATED to it's queue
     * @throws MisaRiaClientQueueUtilException when putting task input fails
     */
    public String putTaskInput(String microserviceName, String serviceName, String methodName, Object[] args)
            throws MisaRiaClientQueueUtilException {
        try {
            // Returns whatever id the service produces; any exception, checked or not, is wrapped
            // so callers handle a single exception type.
            return misaRiaQueueManagerService.putTaskInput(queueName, microserviceName, serviceName, methodName, args);
        }
        catch (Exception e) {
            throw new MisaRiaClientQueueUtilException("an error occurred during putting task input caused by:", e);
        }
    }

    /**
     * Starts async functions executor inside MisaRiaClientQueueUtil
     */
    public void start() {
        // A second start() while running is a no-op, so managers and threads are never created
        // twice.
        if (isStarted) {
            return;
        }

        // Set before the rotation task is submitted so its while loop is entered.
        mustRunning = true;

        // The waiter's period is the switch time, which is what paces the rotation loop below.
        misaRiaThreadWaiter = new MisaRiaThreadWaiter(this, switchTimeBetweenInnerWaitQueuesInMillis, new MisaRiaThreadActivityLogger() {
            @Override
            public void logError(String message, Throwable th) {
                misaRiaLogger.log(1, LogMode.ERROR, message, th);
            }
        });

        // The checks run before the waiter is registered and before any manager or thread exists,
        // which matters because the full constructor accepts nulls.
        MisaRiaUtil.checkNullArguments(new MisaRiaCheckNullablePair[]{
                new MisaRiaCheckNullablePair(queueName, "queue name"),
                new MisaRiaCheckNullablePair(misaRiaQueueManagerService, "MisaRiaQueueTaskManagerService"),
                new MisaRiaCheckNullablePair(waitForTaskResultInMillis, "waitForTaskResultInMillis"),
                new MisaRiaCheckNullablePair(innerWaitQueuesAmount, "innerWaitQueuesAmount"),
                new MisaRiaCheckNullablePair(threadsAmountForSingleInnerWaitQueues, "threadsAmountForSingleInnerWaitQueues"),
                new MisaRiaCheckNullablePair(switchTimeBetweenInnerWaitQueuesInMillis, "switchTimeBetweenInnerWaitQueuesInMillis"),
                new MisaRiaCheckNullablePair(waitTimeBetweenCheckingResultInMillis, "waitTimeBetweenCheckingResultInMillis")
        });

        // Registered once the settings passed the check; stop() unregisters this same waiter.
        misaRiaThreadWaiterManager.registerThread(misaRiaThreadWaiter);

        // start result managers with separate LinkedBlockingQueue instance
        misaRiaClientQueueResultManagers = new MisaRiaClientQueueResultManager[innerWaitQueuesAmount];

        // Every manager receives the same settings but owns its own task list, pools and checking
        // loop.
        for (int i = 0; i < innerWaitQueuesAmount; i++) {
            misaRiaClientQueueResultManagers[i] = new MisaRiaClientQueueResultManager(queueName, threadsAmountForSingleInnerWaitQueues,
                    waitTimeBetweenCheckingResultInMillis, waitForTaskResultInMillis, misaRiaQueueManagerService, misaRiaLogger);
            misaRiaClientQueueResultManagers[i].start();
        }

        // Set before the rotation thread starts so a registration made right after start() already
        // has a target.
        currentMisaRiaClientQueueResultManager = misaRiaClientQueueResultManagers[0];

        // stop() nulls the executor, so a start() after stop() gets a fresh single-thread
        // executor.
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }

        // Rotation loop: with 4 managers the index runs 0, 1, 2, 3, 0, … and each step pauses on
        // the waiter, so at a 500 ms switch time each manager is current for one period roughly
        // every 2 s, assuming the waiter pauses for its configured period.
        executorService.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                int i = 0;
                while (mustRunning) {

                    // The bound is re-read on every pass, so the loop wraps at whatever array is
                    // current.
                    if (i >= misaRiaClientQueueResultManagers.length) {
                        i = 0;
                    }

                    currentMisaRiaClientQueueResultManager = misaRiaClientQueueResultManagers[i];

                    misaRiaThreadWaiter.waitThread();

                    i++;
                }

                return null;
            }
        });

        // Set last; registrations before this point fail with IllegalStateException.
        isStarted = true;
    }

    public void registerFunctionOnTaskResult(String taskId, MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction) {
        if (!isStarted) {
            throw new IllegalStateException("MisaRiaClientQueueUtil is not running now, invoke start() method first");
        }

        // The manager records the registration time now, so the timeout is counted from this call,
        // not from the first check.
        currentMisaRiaClientQueueResultManager.registerFunctionOnTaskResult(taskId, misaRiaQueueReactiveFunction);
    }

    /**
     * @param waitForTaskResultInMillis overrides MisaRiaClient queue default value
     */
    public void registerFunctionOnTaskResult(String taskId, Long waitForTaskResultInMillis, MisaRiaQueueReactiveFunction misaRiaQueueReactiveFunction) {
        if (!isStarted) {
            throw new IllegalStateException("MisaRiaClientQueueUtil is not running now, invoke start() method first");
        }

        // The given wait applies only to this task; other registrations keep the configured
        // default.
        currentMisaRiaClientQueueResultManager.registerFunctionOnTaskResult(taskId, waitForTaskResultInMillis, misaRiaQueueReactiveFunction);
    }

    public void stop() {
        if (!isStarted) {
            return;
        }

        // Cleared first so the rotation loop ends at its next check even if the interrupt below is
        // not seen.
        mustRunning = false;

        if (executorService != null && !executorService.isShutdown()) {
            // shutdownNow interrupts the rotation thread, which may be inside waitThread();
            // nulling the field makes the next start() build a new executor.
            executorService.shutdownNow();
            executorService = null;
        }

        for (int i = 0; i < misaRiaClientQueueResultManagers.length; i++) {
            // Each manager clears its task list, so callbacks still pending are dropped without
            // onSuccess or onError being called.
            misaRiaClientQueueResultManagers[i].stop();
        }

        misaRiaThreadWaiterManager.unregisterThread(misaRiaThreadWaiter);

        // Cleared last; after this, registrations throw IllegalStateException until start() runs
        // again.
        isStarted = false;
    }

    public Long getWaitForTaskResultInMillis() {
        return waitForTaskResultInMillis;
    }

    /**
     * The setters only change the values read by the next start(); managers already running keep
     * the settings they were built with, so changes take effect after stop() and start().
     */
    public void setWaitForTaskResultInMillis(Long waitForTaskResultInMillis) {
        this.waitForTaskResultInMillis = waitForTaskResultInMillis;
    }

    public Integer getInnerWaitQueuesAmount() {
        return innerWaitQueuesAmount;
    }

    public void setInnerWaitQueuesAmount(Integer innerWaitQueuesAmount) {
        // Sizes the manager array on the next start(); the current rotation keeps the old array.
        this.innerWaitQueuesAmount = innerWaitQueuesAmount;
    }

    public Integer getThreadsAmountForSingleInnerWaitQueues() {
        return threadsAmountForSingleInnerWaitQueues;
    }

    public void setThreadsAmountForSingleInnerWaitQueues(Integer threadsAmountForSingleInnerWaitQueues) {
        this.threadsAmountForSingleInnerWaitQueues = threadsAmountForSingleInnerWaitQueues;
    }

    public Integer getSwitchTimeBetweenInnerWaitQueuesInMillis() {
        return switchTimeBetweenInnerWaitQueuesInMillis;
    }

    public void setSwitchTimeBetweenInnerWaitQueuesInMillis(Integer switchTimeBetweenInnerWaitQueuesInMillis) {
        this.switchTimeBetweenInnerWaitQueuesInMillis = switchTimeBetweenInnerWaitQueuesInMillis;
    }

    public Integer getWaitTimeBetweenCheckingResultInMillis() {
        return waitTimeBetweenCheckingResultInMillis;
    }

    public void setWaitTimeBetweenCheckingResultInMillis(Integer waitTimeBetweenCheckingResultInMillis) {
        this.waitTimeBetweenCheckingResultInMillis = waitTimeBetweenCheckingResultInMillis;
    }
}
