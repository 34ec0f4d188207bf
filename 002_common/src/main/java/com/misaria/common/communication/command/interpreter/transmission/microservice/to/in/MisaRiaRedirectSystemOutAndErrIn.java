package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaRedirectSystemOutAndErrIn </code> is common TO class for transport data input
 * to MisaRia service which redirects System Out and Err to file.
 */
public class MisaRiaRedirectSystemOutAndErrIn implements Serializable {

    /**
     * This flag is here only for containing any data in multithreading communication.
     */
    private Boolean doOperation = false;

    public Boolean getDoOperation() {
        return this.doOperation;
    }

    /**
     * Defaults to false. Storing null here makes unboxing the getter's value throw
     * NullPointerException.
     */
    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
