/*
 * Gathers behind getters every collaborator a main server process needs: an array of native
 * servers, entry points keyed by entry point type, managers for microservice processes, technical
 * processes, event logs, monitoring and locks, plus a logger, a serializer and raw Properties. The
 * map is an EnumMap, so it holds at most one entry point per MisaRiaEntryPointType and iterates in
 * the enum's declaration order.
 */
package com.misaria.interfaces.configuration.mainserver;

import com.misaria.interfaces.entrypoint.MisaRiaMainServerEntryPoint;
import com.misaria.interfaces.entrypoint.type.MisaRiaEntryPointType;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.manager.eventlog.MisaRiaEventLogManager;
import com.misaria.interfaces.manager.lock.MisaRiaLockManager;
import com.misaria.interfaces.manager.microserviceprocess.MisaRiaMicroserviceProcessManager;
import com.misaria.interfaces.manager.monitoring.MisaRiaMonitoringManager;
import com.misaria.interfaces.manager.technicalprocess.MisaRiaTechnicalProcessManager;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.server.jnative.MisaRiaNativeServer;

import java.util.EnumMap;
import java.util.Properties;

public interface MisaRiaMainServerProcessConfiguration {

    /**
     * Returns an array, so a main process can expose more than one native server.
     */
    MisaRiaNativeServer[] getMisaRiaNativeMainServers();

    EnumMap<MisaRiaEntryPointType, MisaRiaMainServerEntryPoint> getMisaRiaMainServerEntryPointEnumMap();

    MisaRiaMicroserviceProcessManager getMisaRiaMicroserviceProcessManager();

    MisaRiaTechnicalProcessManager getMisaRiaTechnicalProcessManager();

    MisaRiaEventLogManager getMisaRiaEventLogManager();

    MisaRiaMonitoringManager getMisaRiaMonitoringManager();

    MisaRiaLockManager getMisaRiaLockManager();

    MisaRiaLogger getMisaRiaLogger();

    MisaRiaSerializer getMisaRiaSerializer();

    Properties getProperties();
}
