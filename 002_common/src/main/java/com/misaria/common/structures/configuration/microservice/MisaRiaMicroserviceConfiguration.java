/*
 * Groups every section of one microservice's configuration in a single mutable holder. It has
 * three server entries of the native server type (jlrmc, transmission and queue), one servlet
 * server entry, and the properties, application, initializing-logger and scaling sections. There
 * is no explicit constructor, so every field starts null and callers assemble the object through
 * the setters. The container stores instances of this class, both as its own configuration and in
 * its name-keyed map. Unlike the communication classes, this class does not implement
 * Serializable.
 */
package com.misaria.common.structures.configuration.microservice;

import com.misaria.common.structures.configuration.microservice.application.MisaRiaMicroserviceApplicationConfiguration;
import com.misaria.common.configuration.microservice.initializinglogger.MisaRiaMicroserviceInitializingLoggerConfiguration;
import com.misaria.common.structures.configuration.microservice.properties.MisaRiaMicroservicePropertiesConfiguration;
import com.misaria.common.structures.configuration.microservice.scaling.MisaRiaScalingConfiguration;
import com.misaria.common.structures.configuration.microservice.server.jnative.MisaRiaNativeMicroserviceServerConfiguration;
import com.misaria.common.structures.configuration.microservice.server.servlet.MisaRiaServletMicroserviceServerConfiguration;

public class MisaRiaMicroserviceConfiguration {
    /**
     * The jlrmc, transmission and queue servers share one type, so each is told apart only by the
     * field it sits in. Passing one to the wrong setter is not caught.
     */
    private MisaRiaNativeMicroserviceServerConfiguration jlrmcServer;
    private MisaRiaNativeMicroserviceServerConfiguration transmissionServer;
    private MisaRiaNativeMicroserviceServerConfiguration queueServer;
    /**
     * The servlet server uses a different type from the three native servers above it.
     */
    private MisaRiaServletMicroserviceServerConfiguration servletServer;
    /**
     * The remaining sections are independent of one another. Any of them may stay null, and
     * nothing here checks that they are present.
     */
    private MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration;
    private MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration;
    private MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration;
    private MisaRiaScalingConfiguration misaRiaScalingConfiguration;

    public MisaRiaNativeMicroserviceServerConfiguration getJlrmcServer() {
        return jlrmcServer;
    }

    public void setJlrmcServer(MisaRiaNativeMicroserviceServerConfiguration jlrmcServer) {
        this.jlrmcServer = jlrmcServer;
    }

    public MisaRiaNativeMicroserviceServerConfiguration getTransmissionServer() {
        return transmissionServer;
    }

    public void setTransmissionServer(MisaRiaNativeMicroserviceServerConfiguration transmissionServer) {
        this.transmissionServer = transmissionServer;
    }

    public MisaRiaNativeMicroserviceServerConfiguration getQueueServer() {
        return queueServer;
    }

    public void setQueueServer(MisaRiaNativeMicroserviceServerConfiguration queueServer) {
        this.queueServer = queueServer;
    }

    public MisaRiaMicroservicePropertiesConfiguration getMisaRiaMicroservicePropertiesConfiguration() {
        return misaRiaMicroservicePropertiesConfiguration;
    }

    public void setMisaRiaMicroservicePropertiesConfiguration(MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration) {
        this.misaRiaMicroservicePropertiesConfiguration = misaRiaMicroservicePropertiesConfiguration;
    }

    public MisaRiaMicroserviceApplicationConfiguration getMisaRiaMicroserviceApplicationConfiguration() {
        return misaRiaMicroserviceApplicationConfiguration;
    }

    public void setMisaRiaMicroserviceApplicationConfiguration(MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration) {
        this.misaRiaMicroserviceApplicationConfiguration = misaRiaMicroserviceApplicationConfiguration;
    }

    public MisaRiaMicroserviceInitializingLoggerConfiguration getMisaRiaMicroserviceInitializingLoggerConfiguration() {
        return misaRiaMicroserviceInitializingLoggerConfiguration;
    }

    public void setMisaRiaMicroserviceInitializingLoggerConfiguration(MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration) {
        this.misaRiaMicroserviceInitializingLoggerConfiguration = misaRiaMicroserviceInitializingLoggerConfiguration;
    }

    public MisaRiaScalingConfiguration getMisaRiaScalingConfiguration() {
        return misaRiaScalingConfiguration;
    }

    public void setMisaRiaScalingConfiguration(MisaRiaScalingConfiguration misaRiaScalingConfiguration) {
        this.misaRiaScalingConfiguration = misaRiaScalingConfiguration;
    }

    public MisaRiaServletMicroserviceServerConfiguration getServletServer() {
        return servletServer;
    }

    public void setServletServer(MisaRiaServletMicroserviceServerConfiguration servletServer) {
        this.servletServer = servletServer;
    }

    /**
     * This calls toString on each nested section, so the output depends on those classes. A
     * section that was never set prints as null.
     */
    @Override
    public String toString() {
        return "MisaRiaMicroserviceConfiguration{" +
                "jlrmcServer=" + jlrmcServer +
                ", transmissionServer=" + transmissionServer +
                ", queueServer=" + queueServer +
                ", servletServer=" + servletServer +
                ", misaRiaMicroservicePropertiesConfiguration=" + misaRiaMicroservicePropertiesConfiguration +
                ", misaRiaMicroserviceApplicationConfiguration=" + misaRiaMicroserviceApplicationConfiguration +
                ", misaRiaMicroserviceInitializingLoggerConfiguration=" + misaRiaMicroserviceInitializingLoggerConfiguration +
                ", misaRiaScalingConfiguration=" + misaRiaScalingConfiguration +
                '}';
    }
}
