package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * <b> MisaRiaStopServersAndShutdownProcessOut </b>  is
 * object for serialization of outgoing response command related
 * for stopping servers and shutting down process.
 */
public class MisaRiaStopServersAndShutdownProcessOut implements Serializable {

    /**
     * This field is true when operation had success.
     */
    private Boolean stoppedServersAndShutdownProcess = false;

    public Boolean getStoppedServersAndShutdownProcess() {
        return this.stoppedServersAndShutdownProcess;
    }

    /**
     * False by default, so an unset output reads as not stopped. Null is accepted and then throws
     * NullPointerException on unboxing.
     */
    public void setStoppedServersAndShutdownProcess(Boolean stoppedServersAndShutdownProcess) {
        this.stoppedServersAndShutdownProcess = stoppedServersAndShutdownProcess;
    }
}
