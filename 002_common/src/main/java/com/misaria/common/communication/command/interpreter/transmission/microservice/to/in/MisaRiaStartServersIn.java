package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaStartServersIn </code> is common TO class for
 * transport data input to MisaRia service which start all servers.
 */
public class MisaRiaStartServersIn implements Serializable {

    /**
     * This flag is here only for containing any data in multithreading communication.
     */
    private Boolean doOperation = false;

    public Boolean getDoOperation(){
        return this.doOperation;
    }

    /**
     * Starts at false. A stored null makes unboxing the getter's result throw
     * NullPointerException.
     */
    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
