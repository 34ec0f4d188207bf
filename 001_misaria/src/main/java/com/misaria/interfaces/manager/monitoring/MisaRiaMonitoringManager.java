/*
 * Monitoring contract: start and stop write to a given stream and may throw; the environment state
 * comes back as a type the caller picks.
 */
package com.misaria.interfaces.manager.monitoring;

import com.misaria.interfaces.manager.monitoring.exception.MisaRiaMonitoringManagerException;

import java.io.PrintStream;

public interface MisaRiaMonitoringManager {

    void start(PrintStream out) throws MisaRiaMonitoringManagerException;

    void stop(PrintStream out) throws MisaRiaMonitoringManagerException;

    <T> T getAllEnvironmentState();

}
