/*
 * Extends the server contract with getter and setter pairs for an entry point object and its entry
 * point type; every lifecycle and port member comes from MisaRiaServer.
 */
package com.misaria.interfaces.server.jnative;

import com.misaria.interfaces.entrypoint.MisaRiaEntryPoint;
import com.misaria.interfaces.entrypoint.type.MisaRiaEntryPointType;
import com.misaria.interfaces.server.MisaRiaServer;

public interface MisaRiaNativeServer extends MisaRiaServer {

    public void setMisaRiaEntryPoint(MisaRiaEntryPoint misaRiaEntryPoint);

    public MisaRiaEntryPoint getMisaRiaEntryPoint();

    public void setMisaRiaEntryPointType(MisaRiaEntryPointType misaRiaEntryPointType);

    public MisaRiaEntryPointType getMisaRiaEntryPointType();
}
