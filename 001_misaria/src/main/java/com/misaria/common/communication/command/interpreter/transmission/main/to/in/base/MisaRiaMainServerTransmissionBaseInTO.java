/*
 * Holds one Boolean flag for an inbound transmission and exposes it through a getter, setter and
 * toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in.base;

import java.io.Serializable;

public class MisaRiaMainServerTransmissionBaseInTO implements Serializable {

    /**
     * Starts as TRUE on every new instance; the setter accepts null, which toString then prints as
     * null.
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
