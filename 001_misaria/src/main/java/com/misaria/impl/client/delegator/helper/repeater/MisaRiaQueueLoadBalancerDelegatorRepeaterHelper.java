/*
 * Runs a result-returning callback and, if the first call fails with
 * MisaRiaDelegatorWithPossibleRepeatException, calls it again a bounded number of times, pausing
 * between attempts. The pauses come from a MisaRiaThreadWaiter registered with the shared
 * MisaRiaThreadWaiterManager. The pause length and attempt count come from the fields, or from the
 * load balancer when a field is -1. Error text from each failed attempt is collected and reported
 * in the final exception once attempts run out.
 */
package com.misaria.impl.client.delegator.helper.repeater;

import com.misaria.impl.client.delegator.exception.MisaRiaDelegatorWithPossibleRepeatException;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;
import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.function.MisaRiaCallbackWithResultFunction;

/**
 * Runs a callback once and retries it only after a MisaRiaDelegatorWithPossibleRepeatException,
 * pausing between attempts. Other delegator exceptions pass through unchanged, and any other
 * throwable is wrapped.
 */
public class MisaRiaQueueLoadBalancerDelegatorRepeaterHelper {
 
    /**
     * Pause in milliseconds between retries. -1 makes doWithRepeat ask the load balancer for its
     * server-checking interval on each call.
     */
    private int timeToWaitBetweenRepeatProbe = -1;

    /**
     * Retries allowed after the first failure. -1 means one retry per server the load balancer
     * knows for the microservice, and 0 means a retryable failure is reported at once.
     */
    private int repeatAmount = -1;

    private MisaRiaLoadBalancer misaRiaLoadBalancer;

    public MisaRiaQueueLoadBalancerDelegatorRepeaterHelper(int timeToWaitBetweenRepeatProbe, int repeatAmount, MisaRiaLoadBalancer misaRiaLoadBalancer) {
        this.timeToWaitBetweenRepeatProbe = timeToWaitBetweenRepeatProbe;
        this.repeatAmount = repeatAmount;
        this.misaRiaLoadBalancer = misaRiaLoadBalancer;
    }

    public MisaRiaOutputParameter doWithRepeat(MisaRiaCallbackWithResultFunction misaRiaCallbackWithResultFunction, String microserviceName, String sessionId, String requestId) throws MisaRiaDelegatorException {
        boolean isShouldBeRepeated = false;
        StringBuilder errorBuilder = null;
        try {
            return misaRiaCallbackWithResultFunction.call();
        } catch (MisaRiaDelegatorWithPossibleRepeatException e) {
            // With zero retries allowed, the retryable failure is wrapped and thrown with no pause
            // and no waiter registration.
            if (repeatAmount == 0) {
                throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat because repeat amount is 0) occurred during during executing doWithRepeat function described by session id:" + sessionId + " and request id:" + requestId + " caused by:", e);
            }
            // The builder is created only on this path, so the retry loop below can append to it
            // without a null check.
            errorBuilder = new StringBuilder();
            isShouldBeRepeated = true;
            errorBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e) + "]");
        } catch (MisaRiaDelegatorException e) {
            throw e;
        } catch (Throwable e) {
            throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing doWithRepeat function described by session id:" + sessionId + " and request id:" + requestId + " caused by:", e);
        }
        // Reached only after a retryable first failure, because every other path through the try
        // above returns or throws.
        if (isShouldBeRepeated) {
            int _timeToWaitBetweenRepeatProbe;
            if (timeToWaitBetweenRepeatProbe == -1) {
                _timeToWaitBetweenRepeatProbe = misaRiaLoadBalancer.getHowOftenCheckingServerInMillis();
            } else {
                _timeToWaitBetweenRepeatProbe = timeToWaitBetweenRepeatProbe;
            }
            int _repeatAmount;
            if (repeatAmount == -1) {
                // Example: with repeatAmount -1 and three servers registered, up to three calls
                // follow the first one. If the balancer reports zero, the loop is skipped and the
                // maximum-attempts exception is thrown with 0.
                _repeatAmount = misaRiaLoadBalancer.getServerAmountBasedOnServiceRepository(microserviceName);
            } else {
                _repeatAmount = repeatAmount;
            }
            MisaRiaThreadWaiter misaRiaThreadWaiter = new MisaRiaThreadWaiter(this, _timeToWaitBetweenRepeatProbe, new MisaRiaThreadActivityLogger() {
                @Override
                public void logError(String message, Throwable th) {
                    th.printStackTrace();
                }
            });
            try {
                int i = 0;
                // Registration happens before the first retry, and the finally block below
                // unregisters on every exit, whether a result is returned or an exception escapes.
                MisaRiaThreadWaiterManager.getInstance().registerThread(misaRiaThreadWaiter);
                // Post-increment runs the body exactly _repeatAmount times: for 3, i is checked as
                // 0, 1 and 2.
                while (i++ < _repeatAmount) {
                    try {
                        MisaRiaOutputParameter misaRiaOutputParameter = misaRiaCallbackWithResultFunction.call();
                        // A result flagged as a service error counts as a failed attempt. Its
                        // source stack trace is recorded when an exception model is present;
                        // otherwise the attempt adds no text.
                        if (!misaRiaOutputParameter.isExecutedServiceError()) {
                            return misaRiaOutputParameter;
                        } else if (misaRiaOutputParameter.getMisaRiaExceptionModel() != null) {
                            errorBuilder.append("[" + misaRiaOutputParameter.getMisaRiaExceptionModel().getSourceStackTrace() + "]");
                        }
                    } catch (MisaRiaDelegatorWithPossibleRepeatException e) {
                        errorBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e) + "]");
                    } catch (MisaRiaDelegatorException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing doWithRepeat function described by session id:" + sessionId + " and request id:" + requestId + " caused by:", e);
                    }
                    // The wait follows every failed attempt, the last one included, before the
                    // loop condition is checked again.
                    misaRiaThreadWaiter.waitThread();
                }
                throw new MisaRiaDelegatorException("the maximum number:'" + _repeatAmount + "' of attempts has been reached to execute doWithRepeat function caused by (full error stack):" + errorBuilder.toString());
            } finally {
                MisaRiaThreadWaiterManager.getInstance().unregisterThread(misaRiaThreadWaiter);
            }
        }
        throw new MisaRiaDelegatorException("there is no possible to repeat executing doWithRepeat function described by session id:" + sessionId + " and request id:" + requestId + " caused by function is in wront state");
    }

    public int getTimeToWaitBetweenRepeatProbe() {
        return timeToWaitBetweenRepeatProbe;
    }

    public void setTimeToWaitBetweenRepeatProbe(int timeToWaitBetweenRepeatProbe) {
        this.timeToWaitBetweenRepeatProbe = timeToWaitBetweenRepeatProbe;
    }

    public int getRepeatAmount() {
        return repeatAmount;
    }

    public void setRepeatAmount(int repeatAmount) {
        this.repeatAmount = repeatAmount;
    }
}
