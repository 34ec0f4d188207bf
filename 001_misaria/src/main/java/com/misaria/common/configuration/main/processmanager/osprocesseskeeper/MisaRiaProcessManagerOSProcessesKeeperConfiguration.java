/*
 * Holds the settings for checking that an OS process is alive, namely an on/off flag, a polling
 * interval and a log path, as a mutable Serializable bean.
 */
package com.misaria.common.configuration.main.processmanager.osprocesseskeeper;

import java.io.Serializable;

public class MisaRiaProcessManagerOSProcessesKeeperConfiguration implements Serializable {
    /**
     * Unlike the interval, the flag has no default and reads as null until set.
     */
    private Boolean isCheckOSProcessAlive;
    /**
     * Uses the same 5000 ms default as the memory-errors settings, but the two beans are separate,
     * so changing one leaves the other unchanged.
     */
    private Integer howOftenCheckingProcessInMillis = 5000;
    private String logPath;

    public Integer getHowOftenCheckingProcessInMillis() {
        return howOftenCheckingProcessInMillis;
    }

    public void setHowOftenCheckingProcessInMillis(Integer howOftenCheckingProcessInMillis) {
        this.howOftenCheckingProcessInMillis = howOftenCheckingProcessInMillis;
    }

    public Boolean getCheckOSProcessAlive() {
        return isCheckOSProcessAlive;
    }

    public void setCheckOSProcessAlive(Boolean checkOSProcessAlive) {
        isCheckOSProcessAlive = checkOSProcessAlive;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    @Override
    public String toString() {
        // The log path is quoted in the output, while the flag and the interval are not.
        return "MisaRiaProcessManagerOSProcessesKeeperConfiguration{" +
                "isCheckOSProcessAlive=" + isCheckOSProcessAlive +
                ", howOftenCheckingProcessInMillis=" + howOftenCheckingProcessInMillis +
                ", logPath='" + logPath + '\'' +
                '}';
    }
}
