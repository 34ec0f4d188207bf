/*
 * Groups the configuration objects used as start arguments: three native server configurations of
 * one shared type, plus properties, application and initializing-logger configurations. Each field
 * is a plain reference that stays null until its setter runs. Getters return the stored object
 * itself, so editing a returned object changes what this holder carries. No field is checked or
 * given a default here, so code that reads a part must handle null when it was never set.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.startargs;

import com.misaria.common.structures.configuration.microservice.application.MisaRiaMicroserviceApplicationConfiguration;
import com.misaria.common.configuration.microservice.initializinglogger.MisaRiaMicroserviceInitializingLoggerConfiguration;
import com.misaria.common.structures.configuration.microservice.properties.MisaRiaMicroservicePropertiesConfiguration;
import com.misaria.common.structures.configuration.microservice.server.jnative.MisaRiaNativeMicroserviceServerConfiguration;

public class MisaRiaStartArgsConfiguration {
    /**
     * jlrmcServer, transmissionServer and queueServer share one type, so passing a configuration
     * to the wrong one of their setters still compiles; match each setter to its field by name.
     */
    private MisaRiaNativeMicroserviceServerConfiguration jlrmcServer;
    private MisaRiaNativeMicroserviceServerConfiguration transmissionServer;
    private MisaRiaNativeMicroserviceServerConfiguration queueServer;
    /**
     * The initializing-logger configuration comes from the common.configuration package, while the
     * properties and application configurations come from common.structures; check the import when
     * moving these types.
     */
    private MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration;
    private MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration;
    private MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration;

    public MisaRiaNativeMicroserviceServerConfiguration getJlrmcServer() {
        return this.jlrmcServer;
    }

    /**
     * Replaces the reference outright: passing null clears it, and nothing is merged with an
     * earlier value.
     */
    public void setJlrmcServer(MisaRiaNativeMicroserviceServerConfiguration jlrmcServer) {
        this.jlrmcServer = jlrmcServer;
    }

    public MisaRiaNativeMicroserviceServerConfiguration getTransmissionServer() {
        return this.transmissionServer;
    }

    public void setTransmissionServer(MisaRiaNativeMicroserviceServerConfiguration transmissionServer) {
        this.transmissionServer = transmissionServer;
    }

    public MisaRiaNativeMicroserviceServerConfiguration getQueueServer() {
        return this.queueServer;
    }

    public void setQueueServer(MisaRiaNativeMicroserviceServerConfiguration queueServer) {
        this.queueServer = queueServer;
    }

    public MisaRiaMicroservicePropertiesConfiguration getMisaRiaMicroservicePropertiesConfiguration() {
        return this.misaRiaMicroservicePropertiesConfiguration;
    }

    public void setMisaRiaMicroservicePropertiesConfiguration(MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration) {
        this.misaRiaMicroservicePropertiesConfiguration = misaRiaMicroservicePropertiesConfiguration;
    }

    public MisaRiaMicroserviceApplicationConfiguration getMisaRiaMicroserviceApplicationConfiguration() {
        return this.misaRiaMicroserviceApplicationConfiguration;
    }

    public void setMisaRiaMicroserviceApplicationConfiguration(MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration) {
        this.misaRiaMicroserviceApplicationConfiguration = misaRiaMicroserviceApplicationConfiguration;
    }

    public MisaRiaMicroserviceInitializingLoggerConfiguration getMisaRiaMicroserviceInitializingLoggerConfiguration() {
        return this.misaRiaMicroserviceInitializingLoggerConfiguration;
    }

    public void setMisaRiaMicroserviceInitializingLoggerConfiguration(MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration) {
        this.misaRiaMicroserviceInitializingLoggerConfiguration = misaRiaMicroserviceInitializingLoggerConfiguration;
    }

    /**
     * Builds the text from each part's own toString, so the output is only as detailed as those
     * classes make it; unset parts print as null.
     */
    @Override
    public String toString() {
        return "MisaRiaStartArgsConfiguration{" +
                "jlrmcServer=" + this.jlrmcServer +
                ", transmissionServer=" + this.transmissionServer +
                ", queueServer=" + this.queueServer +
                ", misaRiaMicroservicePropertiesConfiguration=" + this.misaRiaMicroservicePropertiesConfiguration +
                ", misaRiaMicroserviceApplicationConfiguration=" + this.misaRiaMicroserviceApplicationConfiguration +
                ", misaRiaMicroserviceInitializingLoggerConfiguration=" + this.misaRiaMicroserviceInitializingLoggerConfiguration +
                '}';
    }
}
