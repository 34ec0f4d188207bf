package com.misaria.impl.util.loop;

import com.misaria.impl.util.loop.exception.MisaRiaLoopManagerException;
import com.misaria.impl.util.security.MisaRiaSecurityUtil;
import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;
import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;
import com.misaria.interfaces.function.MisaRiaCallbackFunction;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The class which is responsible to handling loops by passed {@link MisaRiaCallbackFunction} functions.
 */
public class MisaRiaLoopManager {

    private MisaRiaLoopManager() {
    }

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one manager
     * and its loops.
     */
    private static MisaRiaLoopManager instance = new MisaRiaLoopManager();

    /**
     * Maps each loop id to its thread. ConcurrentHashMap allows register, stop and stopAll from
     * different threads. It rejects null keys, which is why stopFunction returns early on a null
     * id.
     */
    private Map<String, MisaRiaLoopManagerThread> threadMap = new ConcurrentHashMap<>();


    /**
     * Get a class instance
     *
     * @return instance of {@link MisaRiaLoopManager}
     */
    public static MisaRiaLoopManager getInstance() {
        return instance;
    }

    /**
     * Register and start function within internal loop which calling with defined time interval.
     * This loop works until we stop loop calling {@link #stopFunction(String)} with unique result ID which was returned as response of this method
     *
     * @param misaRiaFunction        function which will be called into internal loop
     * @param periodTimeInMilliseconds time interval of the internal loop in milliseconds
     * @param misaRiaLogger          logger
     * @return unique ID of loop in the string view
     * @throws MisaRiaLoopManagerException when it is unable to start looper
     */
    public String registerAndStartFunction(final MisaRiaCallbackFunction misaRiaFunction, int periodTimeInMilliseconds,
            final MisaRiaLogger misaRiaLogger) throws MisaRiaLoopManagerException {
        try {

            // The random id is the only handle a caller gets for stopping the loop later.
            String id = MisaRiaSecurityUtil.getSecureRandomHexString();

            // The waiter does the pause between calls. Errors it reports go to the caller's logger
            // at ERROR level.
            final MisaRiaThreadWaiter misaRiaThreadWaiter = new MisaRiaThreadWaiter(this, periodTimeInMilliseconds,
                    new MisaRiaThreadActivityLogger() {

                    @Override
                    public void logError(String message, Throwable th) {
                        misaRiaLogger.log(1, LogMode.ERROR, message, th);
                    }
                });

            // Registered before the thread starts. stopFunction unregisters it, so each successful
            // start needs a matching stop.
            MisaRiaThreadWaiterManager.getInstance().registerThread(misaRiaThreadWaiter);

            MisaRiaLoopManagerThread thread = new MisaRiaLoopManagerThread(new MisaRiaLoopManagerRunnable(
                    misaRiaThreadWaiter, true) {

                    @Override
                    public void run() {

                        // The flag is checked only between iterations. A stop takes effect after
                        // the current call and wait return, not in the middle of a call.
                        while (isHaveToRunning()) {

                            // The first call runs at once, with no initial wait. An exception
                            // thrown here is not caught, so it ends the thread, while the id stays
                            // in the map until stopFunction removes it.
                            misaRiaFunction.call();
                            misaRiaThreadWaiter.waitThread();
                        }
                    }
                });

            // The entry is stored before start, so a running loop always has an entry that
            // stopFunction can find.
            threadMap.put(id, thread);

            thread.start();

            return id;
        }
        catch (Exception e) {
            throw new MisaRiaLoopManagerException("an error occurred during registering and starting function caused by:", e);
        }
    }


    /**
     * Stop loop with function calling by passed function ID. The function ID was returned in response of the method {@link #registerAndStartFunction(MisaRiaCallbackFunction, int, MisaRiaLogger)}.
     * If we do NOT call this method with appropriate function ID, function will call infinitely in working JVM.
     *
     * @param id unique ID of the loop which was returned by {@link #registerAndStartFunction(MisaRiaCallbackFunction, int, MisaRiaLogger)} method
     */
    public void stopFunction(String id) throws MisaRiaLoopManagerException {

        // A null id is ignored, because containsKey on a ConcurrentHashMap would throw on null.
        if (id == null) {
            return;
        }

        MisaRiaLoopManagerThread misaRiaLoopManagerThread = null;

        // An unknown or already stopped id does nothing, so stopping the same id twice is
        // harmless.
        if (threadMap.containsKey(id)) {
            try {
                misaRiaLoopManagerThread = threadMap.get(id);
            }
            catch (NullPointerException e) {
            }

            // Another stop removed the entry after the check above.
            if (misaRiaLoopManagerThread == null) {
                return;
            }

            MisaRiaLoopManagerRunnable misaRiaLoopManagerRunnable = misaRiaLoopManagerThread.getMisaRiaLoopManagerRunnable();
            // The flag is cleared before the wake-up, so the woken thread sees false and leaves
            // the loop instead of calling the function again.
            misaRiaLoopManagerRunnable.setHaveToRunning(false);

            MisaRiaThreadWaiter misaRiaThreadWaiter = misaRiaLoopManagerRunnable.getMisaRiaThreadWaiter();
            misaRiaThreadWaiter.wakeUpThread();//to exit from suspended state

            // This balances the registerThread done when the loop was started.
            MisaRiaThreadWaiterManager.getInstance().unregisterThread(misaRiaThreadWaiter);

            try {
                misaRiaLoopManagerThread.interrupt();//to finish thread execution in computation suspended state
            }
            catch (Exception e) {
            }

            try {
                // Removed last, so the entry stays findable until the thread has been signalled.
                threadMap.remove(id);
            }
            catch (NullPointerException e) {
            }
        }
    }

    /**
     * Stop all looped runnable functions
     *
     * @throws MisaRiaLoopManagerException when it is unable to stop all loopers
     */
    public void stopAll() throws MisaRiaLoopManagerException {

        // The ConcurrentHashMap iterator tolerates stopFunction removing entries during the walk,
        // so no ConcurrentModificationException occurs here.
        for (Map.Entry<String, MisaRiaLoopManagerThread> entry : threadMap.entrySet()) {
            String id = entry.getKey();
            stopFunction(id);
        }
    }

    /**
     * Holds the stop flag and the waiter for one loop. The subclass made in
     * registerAndStartFunction supplies run().
     */
    abstract class MisaRiaLoopManagerRunnable implements Runnable {

        private boolean haveToRunning = false;

        private MisaRiaThreadWaiter misaRiaThreadWaiter;

        public MisaRiaLoopManagerRunnable(MisaRiaThreadWaiter misaRiaThreadWaiter, boolean haveToRunning) {
            this.haveToRunning = haveToRunning;
            this.misaRiaThreadWaiter = misaRiaThreadWaiter;
        }

        public boolean isHaveToRunning() {
            return haveToRunning;
        }

        public void setHaveToRunning(boolean haveToRunning) {
            this.haveToRunning = haveToRunning;
        }

        public MisaRiaThreadWaiter getMisaRiaThreadWaiter() {
            return misaRiaThreadWaiter;
        }
    }

    /**
     * Keeps its runnable reachable, so stopFunction can get from the map entry to the flag and the
     * waiter.
     */
    class MisaRiaLoopManagerThread extends Thread {

        private MisaRiaLoopManagerRunnable misaRiaLoopManagerRunnable;

        public MisaRiaLoopManagerThread(MisaRiaLoopManagerRunnable misaRiaLoopManagerRunnable) {
            super(misaRiaLoopManagerRunnable);

            this.misaRiaLoopManagerRunnable = misaRiaLoopManagerRunnable;
        }

        public MisaRiaLoopManagerRunnable getMisaRiaLoopManagerRunnable() {
            return misaRiaLoopManagerRunnable;
        }
    }
}
