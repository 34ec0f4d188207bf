/*
 * Supplies a microservice that runs on native servers with three server and entry point pairs
 * (RMC, queue and transmission), plus a service processor, an application container, a logger, a
 * serializer and a thread pool manager. The before and after hooks take no arguments and return
 * nothing, so when they run is up to the caller.
 */
package com.misaria.interfaces.configuration.microservice.jnative;

import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.entrypoint.MisaRiaEntryPoint;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.manager.threadpool.MisaRiaThreadPoolManager;
import com.misaria.interfaces.processor.MisaRiaServiceProcessor;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.server.jnative.MisaRiaNativeServer;

public interface MisaRiaMicroserviceNativeConfiguration {

    void before();

    void after();

    MisaRiaNativeServer getMisaRiaRmcServer();

    MisaRiaNativeServer getMisaRiaQueueServer();

    MisaRiaNativeServer getMisaRiaTransmissionServer();

    MisaRiaEntryPoint getMisaRiaRmcEntryPoint();

    MisaRiaEntryPoint getMisaRiaQueueEntryPoint();

    MisaRiaEntryPoint getMisaRiaTransmissionEntryPoint();

    MisaRiaServiceProcessor getMisaRiaServiceProcessor();

    MisaRiaApplicationContainer getMisaRiaApplicationContainer();

    MisaRiaLogger getMisaRiaLogger();

    MisaRiaSerializer getMisaRiaSerializer();

    MisaRiaThreadPoolManager getMisaRiaThreadPoolManager();
}
