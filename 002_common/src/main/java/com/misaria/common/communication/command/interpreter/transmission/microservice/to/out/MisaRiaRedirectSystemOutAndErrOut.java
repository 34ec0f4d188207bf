package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * Class <code> MisaRiaRedirectSystemOutAndErrOut </code> is common TO class for transport data output
 * to MisaRia service which redirects System Out and Err to file.
 */
public class MisaRiaRedirectSystemOutAndErrOut implements Serializable {

    /**
     * This field is marked as true when MisaRiaMicroservice executes redirecting System out and err.
     */
    private Boolean isExecutedCorrectly = Boolean.FALSE;

    public Boolean getExecutedCorrectly() {
        return this.isExecutedCorrectly;
    }

    /**
     * Defaults to false until set, so an untouched output reads as failure. A null here throws
     * NullPointerException on unboxing.
     */
    public void setExecutedCorrectly(Boolean executedCorrectly) {
        isExecutedCorrectly = executedCorrectly;
    }
}
