/*
 * Server contract covering start and stop calls (beginStop, beginStopForce, commitStop), port and
 * name accessors, active and maximum thread counts, a class loader setter, and the
 * isStartOnMainServerInitialize flag.
 */
package com.misaria.interfaces.server;

import com.misaria.interfaces.server.exception.MisaRiaServerException;

public interface MisaRiaServer {

    public void start() throws MisaRiaServerException;

    public void beginStopForce() throws MisaRiaServerException;

    public void beginStop() throws MisaRiaServerException;

    public void commitStop() throws MisaRiaServerException;

    public void setPort(int port);

    public int getPort();

    public String getName();

    public long getActiveThreads();

    public long getMaxAvailableThreads();

    public void setClassLoader(ClassLoader classLoader);

    public boolean isStartOnMainServerInitialize();
}
