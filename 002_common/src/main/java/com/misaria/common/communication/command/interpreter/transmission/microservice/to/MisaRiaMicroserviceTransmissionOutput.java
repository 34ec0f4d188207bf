package com.misaria.common.communication.command.interpreter.transmission.microservice.to;

import java.io.Serializable;

/**
 * Class <code>MisaRiaMicroserviceTransmissionOutput</code> is common transmission output object.
 */
public class MisaRiaMicroserviceTransmissionOutput implements Serializable {

    /**
     * This field is true when throwable occurred in global context.
     */
    private boolean isGlobalError = false;

    /**
     * This field is filled when isGlobalError is true.
     */
    private String throwableStackAsString;

    /**
     * This field is output of actual MisaRia operation, when isGlobalError is false.
     */
    private Object output;

    public boolean isGlobalError() {
        return this.isGlobalError;
    }

    /**
     * The three setters are independent, so nothing here keeps output, the error flag and the
     * stack text consistent.
     */
    public void setGlobalError(boolean globalError) {
        isGlobalError = globalError;
    }

    public String getThrowableStackAsString() {
        return this.throwableStackAsString;
    }

    public void setThrowableStackAsString(String throwableStackAsString) {
        this.throwableStackAsString = throwableStackAsString;
    }

    /**
     * Unchecked cast inferred from the caller's expected type. A wrong type throws
     * ClassCastException at the call site.
     */
    public <T> T getOutput() {
        return (T) output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }
}
