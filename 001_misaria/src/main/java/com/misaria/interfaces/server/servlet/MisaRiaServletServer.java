package com.misaria.interfaces.server.servlet;

import com.misaria.interfaces.server.MisaRiaServer;

/**
 * Adds an active session count and a settable context string to MisaRiaServer.
 */
public interface MisaRiaServletServer extends MisaRiaServer {

    public long getActiveSessions();

    public void setContext(String context);

    public String getContext();
}
