package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * <b> MisaRiaStopServersAndShutdownProcessIn </b>  is
 * object for serialization of incoming command related
 * for stopping servers and shutting down process.
 */
public class MisaRiaStopServersAndShutdownProcessIn implements Serializable {

    /**
     * This field indicates that we stop servers and shutdown process.
     */
    private Boolean stopServersAndShutdownProcess = false;

    public Boolean getStopServersAndShutdownProcess() {
        return this.stopServersAndShutdownProcess;
    }

    /**
     * The false default means "not requested". The setter accepts null, and unboxing that later
     * throws NullPointerException.
     */
    public void setStopServersAndShutdownProcess(Boolean stopServersAndShutdownProcess) {
        this.stopServersAndShutdownProcess = stopServersAndShutdownProcess;
    }
}
