package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * Class <code> MisaRiaInformCommonProgrammingContainerNotifiersOut </code> is common TO class
 * for transport data output to MisaRia service which informs common programming container notifiers.
 */
public class MisaRiaInformCommonProgrammingContainerNotifiersOut implements Serializable {

    /**
     * This field is marked as true if MisaRia Microservice executes informing common programming
     * container notifiers.
     */
    private Boolean isExecutedCorrectly = Boolean.FALSE;

    public Boolean getExecutedCorrectly() {
        return this.isExecutedCorrectly;
    }

    /**
     * The false default means an output never filled in reads as not executed. Null is accepted,
     * and unboxing it throws NullPointerException.
     */
    public void setExecutedCorrectly(Boolean executedCorrectly) {
        isExecutedCorrectly = executedCorrectly;
    }
}
