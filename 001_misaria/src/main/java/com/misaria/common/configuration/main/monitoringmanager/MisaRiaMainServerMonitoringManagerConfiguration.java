/*
 * Holds two monitoring settings, a refresh interval in milliseconds and a JMX on/off flag, as a
 * mutable Serializable bean whose toString prints both.
 */
package com.misaria.common.configuration.main.monitoringmanager;

import java.io.Serializable;

public class MisaRiaMainServerMonitoringManagerConfiguration implements Serializable {
    /**
     * Starts as null, and nothing here enforces a positive interval.
     */
    private Integer howOftenRefreshAllEnvironmentStateInMillis;
    /**
     * Has no default, so getJMXEnable returns null until it is set, and a caller that unboxes it
     * needs a null check.
     */
    private Boolean isJMXEnable;

    public Integer getHowOftenRefreshAllEnvironmentStateInMillis() {
        return howOftenRefreshAllEnvironmentStateInMillis;
    }

    public void setHowOftenRefreshAllEnvironmentStateInMillis(Integer howOftenRefreshAllEnvironmentStateInMillis) {
        this.howOftenRefreshAllEnvironmentStateInMillis = howOftenRefreshAllEnvironmentStateInMillis;
    }

    public Boolean getJMXEnable() {
        return isJMXEnable;
    }

    public void setJMXEnable(Boolean JMXEnable) {
        isJMXEnable = JMXEnable;
    }

    @Override
    public String toString() {
        // Prints the raw values, so an unset field shows as null.
        return "MisaRiaMainServerMonitoringManagerConfiguration{" +
                "howOftenRefreshAllEnvironmentStateInMillis=" + howOftenRefreshAllEnvironmentStateInMillis +
                ", isJMXEnable=" + isJMXEnable +
                '}';
    }
}
