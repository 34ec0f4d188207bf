/*
 * Mutable holder for the settings of a servlet-based microservice server: which server type to
 * run, how shutdown should wait, two HTTP ports, a temporary path, a name, a loader class name and
 * a context name. Every field is a boxed type or String with no initializer, so each one reads as
 * null until its setter is called. Setters store the given value as is, with no validation and no
 * check across fields, so callers must supply complete and consistent values.
 */
package com.misaria.common.structures.configuration.microservice.server.servlet;

import com.misaria.common.structures.configuration.microservice.server.servlet.types.ServletServerType;

public class MisaRiaServletMicroserviceServerConfiguration {
    /**
     * In the shown ServletServerType, SPRING_BOOT is the only constant, so this is either that
     * constant or null.
     */
    private ServletServerType servletServerType;
    /**
     * Boxed Boolean, null by default, so a caller that uses the getter directly in a condition
     * throws NullPointerException on unboxing when it was never set.
     */
    private Boolean waitForFinishExecuteAllRequests;
    /**
     * Integer with no unit fixed here, and null until set; unboxing it to int before it is set
     * throws NullPointerException.
     */
    private Integer waitToShutdownThreadsOnStop;
    /**
     * The primary and secondary ports are independent nullable Integers, and nothing here stops
     * them from being equal or out of the valid port range.
     */
    private Integer httpPrimaryPort;
    private Integer httpSecondaryPort;
    private String tempPath;
    private String name;
    /**
     * Kept only as text; the class named here is not loaded or resolved by this holder.
     */
    private String springBootLoaderClassName;
    private String contextName;

    public ServletServerType getServletServerType() {
        return servletServerType;
    }

    public void setServletServerType(ServletServerType servletServerType) {
        this.servletServerType = servletServerType;
    }

    public Boolean getWaitForFinishExecuteAllRequests() {
        return waitForFinishExecuteAllRequests;
    }

    public void setWaitForFinishExecuteAllRequests(final Boolean waitForFinishExecuteAllRequests) {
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

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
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
}
