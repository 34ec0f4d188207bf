/*
 * Serializable output object holding a single Boolean flag, set and read through its accessors and
 * printed by toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base;

import java.io.Serializable;

/**
 * Base output TO for microservice transmission
 */
public class MisaRiaMicroserviceTransmissionBaseOutTO implements Serializable
{
    /**
     * Starts false, so a new instance reads as not executed until set; being boxed, it can still
     * be set to null.
     */
    private Boolean isCorrectlyExecuted = false;

    public Boolean getCorrectlyExecuted() {
        return isCorrectlyExecuted;
    }

    public void setCorrectlyExecuted(Boolean correctlyExecuted) {
        isCorrectlyExecuted = correctlyExecuted;
    }

    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionBaseOutTO{" +
                "isCorrectlyExecuted=" + isCorrectlyExecuted +
                '}';
    }
}
