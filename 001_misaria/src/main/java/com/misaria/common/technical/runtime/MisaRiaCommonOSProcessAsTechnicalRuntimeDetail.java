/*
 * Serializable record of whether an operating-system process is running and what its id is, read
 * and written through plain getters and setters.
 */
package com.misaria.common.technical.runtime;

import java.io.Serializable;

public class MisaRiaCommonOSProcessAsTechnicalRuntimeDetail implements Serializable {

    /**
     * If the OS process is running
     */
    private Boolean isRunning = false;
    /**
     * Kept as text, not a number, and null until set.
     */
    private String processId;

    public Boolean getRunning() {
        return isRunning;
    }

    public void setRunning(Boolean running) {
        isRunning = running;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * An unset id prints as processId='null' inside the quotes.
     */
    @Override
    public String toString() {
        return "MisaRiaCommonOSProcessAsTechnicalRuntimeDetail{" +
                "isRunning=" + isRunning +
                ", processId='" + processId + '\'' +
                '}';
    }
}
