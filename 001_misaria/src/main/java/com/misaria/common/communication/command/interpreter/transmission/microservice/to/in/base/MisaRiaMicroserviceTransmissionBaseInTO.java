/*
 * Serializable input object carrying one Boolean flag, doOperation, which starts as TRUE; toString
 * prints the flag under a fixed label.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base;

import java.io.Serializable;

public class MisaRiaMicroserviceTransmissionBaseInTO implements Serializable {
    /**
     * Defaults to TRUE, so an object built without calling the setter reads as true; the wrapper
     * type also lets a caller set null.
     */
    private Boolean doOperation = Boolean.TRUE;

    public Boolean getDoOperation() {
        return doOperation;
    }

    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionBaseInTO{" +
                "doOperation=" + doOperation +
                '}';
    }
}
