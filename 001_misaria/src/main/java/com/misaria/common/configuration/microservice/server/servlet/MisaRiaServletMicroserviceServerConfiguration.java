/*
 * Holds the settings for one servlet server of a microservice as a serializable bean, filled
 * through setters and read through getters with no checks or derived values. The wrapper fields
 * (Boolean, Integer, String and the enum) stay null until set, so a caller that unboxes them must
 * set them first or handle null. The two primitive flags always have a value: start on main server
 * initialize begins true and sticky session begins false.
 */
package com.misaria.common.configuration.microservice.server.servlet;

import com.misaria.common.configuration.microservice.server.servlet.types.ServletServerType;

import java.io.Serializable;

/**
 * Serializable, so every field is written when an instance is serialized; the enum field is
 * written by its constant name.
 */
public class MisaRiaServletMicroserviceServerConfiguration implements Serializable {
    private ServletServerType servletServerType;
    private Boolean waitForFinishExecuteAllRequests;
    /**
     * Boxed Integer, so it is null when not configured; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer waitToShutdownThreadsOnStop;
    private Integer httpPrimaryPort;
    private Integer httpSecondaryPort;
    private String name;
    private String springBootLoaderClassName;
    private String contextName;
    /**
     * Begins true, so a configuration built without calling the setter has this flag on.
     */
    private boolean isStartOnMainServerInitialize = true;
    private boolean httpStickySession = false;

    public ServletServerType getServletServerType() {
        return servletServerType;
    }

    public void setServletServerType(ServletServerType servletServerType) {
        this.servletServerType = servletServerType;
    }

    public Boolean getWaitForFinishExecuteAllRequests() {
        return waitForFinishExecuteAllRequests;
    }

    public void setWaitForFinishExecuteAllRequests(Boolean waitForFinishExecuteAllRequests) {
        this.waitForFinishExecuteAllRequests = waitForFinishExecuteAllRequests;
    }

    public Integer getWaitToShutdownThreadsOnStop() {
        return waitToShutdownThreadsOnStop;
    }

    public void setWaitToShutdownThreadsOnStop(Integer waitToShutdownThreadsOnStop) {
        this.waitToShutdownThreadsOnStop = waitToShutdownThreadsOnStop;
    }

    public Integer getHttpPrimaryPort() {
        return httpPrimaryPort;
    }

    public void setHttpPrimaryPort(Integer httpPrimaryPort) {
        this.httpPrimaryPort = httpPrimaryPort;
    }

    public Integer getHttpSecondaryPort() {
        return httpSecondaryPort;
    }

    public void setHttpSecondaryPort(Integer httpSecondaryPort) {
        this.httpSecondaryPort = httpSecondaryPort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpringBootLoaderClassName() {
        return springBootLoaderClassName;
    }

    public void setSpringBootLoaderClassName(String springBootLoaderClassName) {
        this.springBootLoaderClassName = springBootLoaderClassName;
    }

    public String getContextName() {
        return contextName;
    }

    public void setContextName(String contextName) {
        this.contextName = contextName;
    }

    public boolean isStartOnMainServerInitialize() {
        return isStartOnMainServerInitialize;
    }

    public void setStartOnMainServerInitialize(boolean startOnMainServerInitialize) {
        // The parameter name differs from the field, so the plain field name refers to the field
        // here.
        isStartOnMainServerInitialize = startOnMainServerInitialize;
    }

    public boolean isHttpStickySession() {
        return httpStickySession;
    }

    public void setHttpStickySession(boolean httpStickySession) {
        this.httpStickySession = httpStickySession;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null name prints
        // as 'null' while a null port prints as null.
        return "MisaRiaServletMicroserviceServerConfiguration{" +
                "servletServerType=" + servletServerType +
                ", waitForFinishExecuteAllRequests=" + waitForFinishExecuteAllRequests +
                ", waitToShutdownThreadsOnStop=" + waitToShutdownThreadsOnStop +
                ", httpPrimaryPort=" + httpPrimaryPort +
                ", httpSecondaryPort=" + httpSecondaryPort +
                ", name='" + name + '\'' +
                ", springBootLoaderClassName='" + springBootLoaderClassName + '\'' +
                ", contextName='" + contextName + '\'' +
                ", isStartOnMainServerInitialize=" + isStartOnMainServerInitialize +
                ", httpStickySession=" + httpStickySession +
                '}';
    }
}
