package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaGetProcessInformationIn </code> is common TO class for transport
 * data input to MisaRia get process information service.
 */
public class MisaRiaGetProcessInformationIn implements Serializable {

    /**
     * This flag is here only for containing any data in multithreading communication.
     */
    private Boolean doOperation = false;

    /**
     * The boxed flag starts at false. The setter accepts null, after which unboxing the getter's
     * result throws NullPointerException.
     */
    public Boolean getDoOperation() {
        return this.doOperation;
    }

    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
