/*
 * Wraps what a microservice sends back for one transmission: a result object, or a global error
 * flag with the failing stack trace as text. The output is held as Object so one type serves every
 * command, and the reader picks the type when retrieving it.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to;

import java.io.Serializable;

public class MisaRiaMicroserviceTransmissionOutput implements Serializable{

    /**
     * Starts false, so a reply reads as successful unless a sender sets the flag.
     */
    private boolean isGlobalError = false;

    private String throwableStackAsString;

    private Object output;

    public boolean isGlobalError() {
        return isGlobalError;
    }

    public void setGlobalError(boolean globalError) {
        isGlobalError = globalError;
    }

    public String getThrowableStackAsString() {
        return throwableStackAsString;
    }

    public void setThrowableStackAsString(String throwableStackAsString) {
        this.throwableStackAsString = throwableStackAsString;
    }

    /**
     * This is an unchecked cast that erasure leaves unchecked here. A wrong type surfaces as a
     * ClassCastException at the caller's assignment, not inside this method.
     */
    public <T> T getOutput() {
        return (T) output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }

    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionOutput{" +
                "isGlobalError=" + isGlobalError +
                ", throwableStackAsString='" + throwableStackAsString + '\'' +
                ", output=" + output +
                '}';
    }
}
