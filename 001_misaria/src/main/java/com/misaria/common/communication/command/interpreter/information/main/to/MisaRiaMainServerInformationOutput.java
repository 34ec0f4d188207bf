/*
 * Carries the reply from the information command interpreter: either a result object in output or,
 * when the error flag is set, a stack trace flattened to text. The output object must be
 * serializable for the reply to be written.
 */
package com.misaria.common.communication.command.interpreter.information.main.to;

import java.io.Serializable;

public class MisaRiaMainServerInformationOutput implements Serializable {

    /**
     * Primitive flag defaulting to false, so a freshly built reply reads as no error until one is
     * marked.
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
     * Same unchecked cast as on the input side: a wrong target type fails at the caller's
     * assignment.
     */
    public  <T>  T getOutput() {
        return (T)output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerInformationOutput{" +
                "isGlobalError=" + isGlobalError +
                ", throwableStackAsString='" + throwableStackAsString + '\'' +
                ", output=" + output +
                '}';
    }
}
