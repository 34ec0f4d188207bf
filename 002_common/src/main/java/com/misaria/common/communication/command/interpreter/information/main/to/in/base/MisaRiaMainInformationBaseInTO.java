/*
 * Serializable base class for information requests. It holds one Boolean flag that every subclass
 * inherits.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.in.base;

import java.io.Serializable;

public class MisaRiaMainInformationBaseInTO implements Serializable {

    private Boolean doOperation;

    public MisaRiaMainInformationBaseInTO() {
        // getDoOperation returns false rather than null until a setter call replaces it.
        this.doOperation = false;
    }

    public Boolean getDoOperation() {
        return doOperation;
    }

    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
