/*
 * Mutable bean that pairs a running flag with a process id, with getters, setters and a toString
 * that prints both values.
 */
package com.misaria.interfaces.manager.technicalprocess.technical.runtime;

public class MisaRiaOSProcessAsTechnicalRuntimeDetail {

    /**
     * Starts as false, but setRunning also accepts null, which getRunning then returns.
     */
    private Boolean isRunning = false;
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

    @Override
    public String toString() {
        return "MisaRiaOSProcessAsTechnicalRuntimeDetail{" +
                "isRunning=" + isRunning +
                ", processId='" + processId + '\'' +
                '}';
    }
}
