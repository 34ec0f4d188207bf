/*
 * Reply from the transmission command interpreter with three outcomes: a result in output, a
 * global error with its stack trace as text, or an empty result explained by emptyReason. All
 * flags are boxed Booleans that default to FALSE.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to;

import java.io.Serializable;

public class MisaRiaMainServerTransmissionOutput implements Serializable {

    private Boolean isGlobalError = Boolean.FALSE;
    /**
     * Marks a reply that has no output; the matching explanation text goes in emptyReason.
     */
    private Boolean isEmpty = Boolean.FALSE;

    private String throwableStackAsString;

    private Object output;

    private String emptyReason;

    /**
     * Returns the same field as getGlobalError. Either accessor returns null if null was passed to
     * setGlobalError, and unboxing that null throws NullPointerException.
     */
    public Boolean isGlobalError() {
        return isGlobalError;
    }

    public void setGlobalError(Boolean globalError) {
        isGlobalError = globalError;
    }

    public String getThrowableStackAsString() {
        return throwableStackAsString;
    }

    public void setThrowableStackAsString(String throwableStackAsString) {
        this.throwableStackAsString = throwableStackAsString;
    }

    public  <T>  T getOutput() {
        return (T)output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }

    public Boolean getGlobalError() {
        return isGlobalError;
    }

    public Boolean getEmpty() {
        return isEmpty;
    }

    public void setEmpty(Boolean empty) {
        isEmpty = empty;
    }

    public String getEmptyReason() {
        return emptyReason;
    }

    public void setEmptyReason(String emptyReason) {
        this.emptyReason = emptyReason;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionOutput{" +
                "isGlobalError=" + isGlobalError +
                ", isEmpty=" + isEmpty +
                ", throwableStackAsString='" + throwableStackAsString + '\'' +
                ", output=" + output +
                ", emptyReason='" + emptyReason + '\'' +
                '}';
    }
}
