package com.misaria.common.configuration.microservice.memoryerrors;

import java.io.Serializable;

/**
 * None of the four fields has a default, so each is null until set. Unboxing getRestartOnError or
 * getHeapDump into a boolean throws NullPointerException when unset, so treat null as "not
 * configured".
 */
public class MisaRiaMicroserviceMemoryErrorsConfiguration implements Serializable {

    /** restart microservice on outOfMemory error */
    private Boolean restartOnError;
    /** how many times OOMErrors occurred */
    private Integer howManyTimes;
    /** how much memory (in percentage) heap is allowed to grow before restart microservice */
    private Integer percentageGrowth;
    /** do heap dump before restart */
    private Boolean heapDump;

    public Boolean getRestartOnError() {
        return restartOnError;
    }

    public void setRestartOnError(Boolean restartOnError) {
        this.restartOnError = restartOnError;
    }

    public Integer getHowManyTimes() {
        return howManyTimes;
    }

    public void setHowManyTimes(Integer howManyTimes) {
        this.howManyTimes = howManyTimes;
    }

    public Integer getPercentageGrowth() {
        return percentageGrowth;
    }

    public void setPercentageGrowth(Integer percentageGrowth) {
        this.percentageGrowth = percentageGrowth;
    }

    public Boolean getHeapDump() {
        return heapDump;
    }

    public void setHeapDump(Boolean heapDump) {
        this.heapDump = heapDump;
    }
}
