package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * Class <code> MisaRiaStartServersOut </code> is common TO class
 * for transport data output to MisaRia service which starts all servers.
 */
public class MisaRiaStartServersOut implements Serializable {

    /**
     * This field is marked as true when MisaRiaMicroservice executes starting servers.
     */
    private Boolean isExecutedCorrectly = Boolean.FALSE;

    public Boolean getExecutedCorrectly() {
        return this.isExecutedCorrectly;
    }

    /**
     * Defaults to false until set. If null is stored, unboxing the getter's value throws
     * NullPointerException.
     */
    public void setExecutedCorrectly(Boolean executedCorrectly) {
        isExecutedCorrectly = executedCorrectly;
    }
}
