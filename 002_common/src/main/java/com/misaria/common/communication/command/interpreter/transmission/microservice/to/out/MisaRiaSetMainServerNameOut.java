package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * Class <code> MisaRiaSetMainServerNameOut </code> is common TO class for transport data output
 * to MisaRia service which sets main server name for main server invoker in thread context.
 */
public class MisaRiaSetMainServerNameOut implements Serializable {

    /**
     * This field is marked as true when MisaRiaMicroservice executes setting main server name.
     */
    private Boolean isExecutedCorrectly = Boolean.FALSE;

    public Boolean getExecutedCorrectly() {
        return this.isExecutedCorrectly;
    }

    /**
     * An output left unset reports false. Passing null is allowed, but unboxing the getter's
     * result then throws NullPointerException.
     */
    public void setExecutedCorrectly(Boolean executedCorrectly) {
        isExecutedCorrectly = executedCorrectly;
    }
}
