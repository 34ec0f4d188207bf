/*
 * Holds four boxed Integer settings for a queue entry point, with getters, setters and a toString
 * that lists them. No value is checked, so null, zero or negative numbers are stored as given, and
 * any range check belongs to the code that reads them.
 */
package com.misaria.common.configuration.microservice.entrypoint.queue;

import java.io.Serializable;

public class MisaRiaQueueEntryPointConfiguration implements Serializable {

    /**
     * Boxed Integer rather than int, so an unset value is null and can be told apart from zero,
     * while auto-unboxing it into an int throws NullPointerException.
     */
    private Integer threadAmount;
    private Integer howOftenCheckingServerInMillis;
    private Integer repeatsAmount;
    /**
     * Unlike howOftenCheckingServerInMillis, this name gives no unit, and nothing here converts or
     * records one.
     */
    private Integer timeToWaitBetweenRepeatProbe;

    public Integer getThreadAmount() {
        return threadAmount;
    }

    public void setThreadAmount(Integer threadAmount) {
        this.threadAmount = threadAmount;
    }

    public Integer getHowOftenCheckingServerInMillis() {
        return howOftenCheckingServerInMillis;
    }

    public void setHowOftenCheckingServerInMillis(Integer howOftenCheckingServerInMillis) {
        this.howOftenCheckingServerInMillis = howOftenCheckingServerInMillis;
    }

    public Integer getRepeatsAmount() {
        return repeatsAmount;
    }

    public void setRepeatsAmount(Integer repeatsAmount) {
        this.repeatsAmount = repeatsAmount;
    }

    public Integer getTimeToWaitBetweenRepeatProbe() {
        return timeToWaitBetweenRepeatProbe;
    }

    public void setTimeToWaitBetweenRepeatProbe(Integer timeToWaitBetweenRepeatProbe) {
        this.timeToWaitBetweenRepeatProbe = timeToWaitBetweenRepeatProbe;
    }

    @Override
    public String toString() {
        return "MisaRiaQueueEntryPointConfiguration{" +
                "threadAmount=" + threadAmount +
                ", howOftenCheckingServerInMillis=" + howOftenCheckingServerInMillis +
                ", repeatsAmount=" + repeatsAmount +
                ", timeToWaitBetweenRepeatProbe=" + timeToWaitBetweenRepeatProbe +
                '}';
    }
}
