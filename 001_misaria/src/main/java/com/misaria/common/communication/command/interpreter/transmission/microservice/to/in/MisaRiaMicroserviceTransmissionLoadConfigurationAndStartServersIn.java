/*
 * Holds what a microservice needs to load its configuration and start its servers: three port
 * numbers, the microservice name, a configuration file type and a configuration file name. Unlike
 * the field-less requests, all values come in together through the constructor. The setters allow
 * later changes before the object is sent. Ports are plain ints, and nothing here checks their
 * range or that they differ from one another.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionLoadConfigurationAndStartServersIn extends MisaRiaMicroserviceTransmissionBaseInTO {

    /**
     * The three ports are only stored and returned. Which server binds to each one is decided by
     * the code that reads this request.
     */
    private int jlrmcPort;
    private int queuePort;
    private int transmissionPort;
    private String microserviceName;
    private String misaRiaConfigurationFileType;
    private String configurationMicroserviceFileName;

    /**
     * No other constructor is declared, so every instance is built with all six values at once.
     * Arguments are stored as given, with no null or range checks, so a port of 0 or a null name
     * passes through unchanged.
     */
    public MisaRiaMicroserviceTransmissionLoadConfigurationAndStartServersIn(
            int jlrmcPort,
            int queuePort,
            int transmissionPort,
            String microserviceName,
            String misaRiaConfigurationFileType,
            String configurationMicroserviceFileName
    ) {
        this.jlrmcPort = jlrmcPort;
        this.queuePort = queuePort;
        this.transmissionPort = transmissionPort;
        this.microserviceName = microserviceName;
        this.misaRiaConfigurationFileType = misaRiaConfigurationFileType;
        this.configurationMicroserviceFileName = configurationMicroserviceFileName;
    }

    public int getJlrmcPort() {
        return jlrmcPort;
    }

    public void setJlrmcPort(int jlrmcPort) {
        this.jlrmcPort = jlrmcPort;
    }

    public int getQueuePort() {
        return queuePort;
    }

    public void setQueuePort(int queuePort) {
        this.queuePort = queuePort;
    }

    public int getTransmissionPort() {
        return transmissionPort;
    }

    public void setTransmissionPort(int transmissionPort) {
        this.transmissionPort = transmissionPort;
    }

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public String getMisaRiaConfigurationFileType() {
        return misaRiaConfigurationFileType;
    }

    public void setMisaRiaConfigurationFileType(String misaRiaConfigurationFileType) {
        this.misaRiaConfigurationFileType = misaRiaConfigurationFileType;
    }

    public String getConfigurationMicroserviceFileName() {
        return configurationMicroserviceFileName;
    }

    public void setConfigurationMicroserviceFileName(String configurationMicroserviceFileName) {
        this.configurationMicroserviceFileName = configurationMicroserviceFileName;
    }

    /**
     * String fields are quoted here. The base class text follows after a space, so this request's
     * own values print first.
     */
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionLoadConfigurationAndStartServersIn{" +
                "jlrmcPort=" + jlrmcPort +
                ", queuePort=" + queuePort +
                ", transmissionPort=" + transmissionPort +
                ", microserviceName='" + microserviceName + '\'' +
                ", misaRiaConfigurationFileType='" + misaRiaConfigurationFileType + '\'' +
                ", configurationMicroserviceFileName='" + configurationMicroserviceFileName + '\'' +
                '}' + " " + super.toString();
    }
}
