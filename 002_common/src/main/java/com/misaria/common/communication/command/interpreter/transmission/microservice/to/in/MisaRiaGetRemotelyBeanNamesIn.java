package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaGetRemotelyBeanNamesIn </code> is common TO class for transport data input
 * to MisaRia service which gets remotely working bean names.
 */
public class MisaRiaGetRemotelyBeanNamesIn implements Serializable {

    /**
     * This flag is here only for containing any data in multithreading communication.
     */
    private Boolean doOperation = false;

    public Boolean getDoOperation() {
        return this.doOperation;
    }

    /**
     * Starts at false. If null is stored, unboxing the getter's value throws NullPointerException.
     */
    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
