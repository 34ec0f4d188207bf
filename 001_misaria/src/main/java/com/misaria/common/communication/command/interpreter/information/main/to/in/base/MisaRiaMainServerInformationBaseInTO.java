/*
 * Base for information request payloads, holding one shared flag and printing it so that
 * subclasses can append it to their own text.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.in.base;

import java.io.Serializable;

public class MisaRiaMainServerInformationBaseInTO implements Serializable {

    /**
     * Boxed and defaulting to TRUE; it can be set to FALSE or null, and auto-unboxing a null value
     * throws NullPointerException.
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
        return "MisaRiaMainServerInformationBaseInTO{" +
                "doOperation=" + doOperation +
                '}';
    }
}
