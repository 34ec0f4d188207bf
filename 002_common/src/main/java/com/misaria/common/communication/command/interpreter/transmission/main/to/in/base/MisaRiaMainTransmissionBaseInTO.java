package com.misaria.common.communication.command.interpreter.transmission.main.to.in.base;

import java.io.Serializable;

/**
 * Base class for the 'IN' transfer objects of the main transmission commands.
 */
public class MisaRiaMainTransmissionBaseInTO implements Serializable {

    /**
     * Defaults to false, but the boxed Boolean lets a caller set null, so readers should check.
     */
    private Boolean doOperation = false;

    public Boolean getDoOperation() {
        return doOperation;
    }

    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
