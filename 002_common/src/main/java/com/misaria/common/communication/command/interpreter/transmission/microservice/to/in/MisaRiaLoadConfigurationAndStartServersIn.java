package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * <b> MisaRiaLoadConfigurationAndStartServersIn </b>  is
 * object for serialization of incoming command related
 * for loading configuration and starting all servers.
 */
public class MisaRiaLoadConfigurationAndStartServersIn implements Serializable {

    /**
     * This field has port number for JLRMC.
     */
    private int jlrmcPort;
    /**
     * This field has port number for queue.
     */
    private int queuePort;
    /**
     * This field has port number for transmission.
     */
    private int transmissionPort;
    /**
     * This field has microservice name.
     */
    private String microserviceName;
    /**
     * This field has configuration file type.
     */
    private String misaRiaConfigurationFileType;
    /**
     * This field has configuration file name.
     */
    private String configurationMicroserviceFileName;

    /**
     * Stores all six values exactly as given, with no range check on ports and no null check on
     * names. Java serialization needs no no-argument constructor here, because the superclass is
     * Object.
     */
    public MisaRiaLoadConfigurationAndStartServersIn(int jlrmcPort, int queuePort, int transmissionPort, String microserviceName, String misaRiaConfigurationFileType, String configurationMicroserviceFileName) {
        this.jlrmcPort = jlrmcPort;
        this.queuePort = queuePort;
        this.transmissionPort = transmissionPort;
        this.microserviceName = microserviceName;
        this.misaRiaConfigurationFileType = misaRiaConfigurationFileType;
        this.configurationMicroserviceFileName = configurationMicroserviceFileName;
    }


    /* Getters and setters */

    public int getJlrmcPort() {
        return this.jlrmcPort;
    }

    /**
     * Any int is accepted, including zero, negatives and values above 65535. Nothing in this class
     * validates a port.
     */
    public void setJlrmcPort(int jlrmcPort) {
        this.jlrmcPort = jlrmcPort;
    }

    public int getQueuePort() {
        return this.queuePort;
    }

    public void setQueuePort(int queuePort) {
        this.queuePort = queuePort;
    }

    public int getTransmissionPort() {
        return this.transmissionPort;
    }

    public void setTransmissionPort(int transmissionPort) {
        this.transmissionPort = transmissionPort;
    }

    public String getMicroserviceName() {
        return this.microserviceName;
    }

    /**
     * Null or empty names are stored unchanged. The configuration file type is a plain String, so
     * any value passes.
     */
    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public String getMisaRiaConfigurationFileType() {
        return this.misaRiaConfigurationFileType;
    }

    public void setMisaRiaConfigurationFileType(String misaRiaConfigurationFileType) {
        this.misaRiaConfigurationFileType = misaRiaConfigurationFileType;
    }

    public String getConfigurationMicroserviceFileName() {
        return this.configurationMicroserviceFileName;
    }

    public void setConfigurationMicroserviceFileName(String configurationMicroserviceFileName) {
        this.configurationMicroserviceFileName = configurationMicroserviceFileName;
    }
}
