/*
 * Main server entry point that also takes a microservice process manager and a name.
 */
package com.misaria.interfaces.entrypoint;

import com.misaria.interfaces.manager.microserviceprocess.MisaRiaMicroserviceProcessManager;

public interface MisaRiaMainServerEntryPoint extends MisaRiaEntryPoint {

    void setMisaRiaMicroserviceProcessManager(MisaRiaMicroserviceProcessManager misaRiaMicroserviceProcessManager);

    void setName(String name);
}
