/*
 * Servlet-based microservice configuration: a servlet server takes the place of the RMC and queue
 * servers. A native transmission server and its entry point remain, along with before and after
 * hooks, a logger, a serializer and a thread pool manager.
 */
package com.misaria.interfaces.configuration.microservice.servlet;

import com.misaria.interfaces.entrypoint.MisaRiaEntryPoint;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.manager.threadpool.MisaRiaThreadPoolManager;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.server.jnative.MisaRiaNativeServer;
import com.misaria.interfaces.server.servlet.MisaRiaServletServer;

public interface MisaRiaMicroserviceServletConfiguration {

    void before();

    void after();

    MisaRiaServletServer getMisaRiaServletServer();

    MisaRiaNativeServer getMisaRiaTransmissionServer();

    MisaRiaEntryPoint getMisaRiaTransmissionEntryPoint();

    MisaRiaLogger getMisaRiaLogger();

    MisaRiaSerializer getMisaRiaSerializer();

    MisaRiaThreadPoolManager getMisaRiaThreadPoolManager();
}
