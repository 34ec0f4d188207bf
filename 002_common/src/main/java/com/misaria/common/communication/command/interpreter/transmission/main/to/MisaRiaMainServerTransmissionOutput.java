package com.misaria.common.communication.command.interpreter.transmission.main.to;

import java.io.Serializable;

/**
 * Reply envelope; the constructor sets only isGlobalError to false, so the stack text and output
 * stay null until set.
 */
public class MisaRiaMainServerTransmissionOutput implements Serializable {

    private boolean isGlobalError;
    private String throwableStackAsString;
    private Object output;

    public MisaRiaMainServerTransmissionOutput() {
        this.isGlobalError = false;
    }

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
     * Unchecked cast; a mismatched target type fails at the caller's assignment.
     */
    public <T> T getOutput() {
        return (T) output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }
}
