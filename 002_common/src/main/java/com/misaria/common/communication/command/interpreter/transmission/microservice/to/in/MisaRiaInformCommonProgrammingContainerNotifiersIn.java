package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaInformCommonProgrammingContainerNotifiersIn </code> is common TO class for
 * transport data input to MisaRia service which informs common programming container notifiers
 * for easy access to it.
 */
public class MisaRiaInformCommonProgrammingContainerNotifiersIn implements Serializable {

    /**
     * This flag is here only for containing any data in multithreading communication.
     */
    private Boolean doOperation = false;

    public Boolean getDoOperation() {
        return this.doOperation;
    }

    /**
     * The flag defaults to false, but this setter may store null. Unboxing the returned value then
     * throws NullPointerException.
     */
    public void setDoOperation(Boolean doOperation) {
        this.doOperation = doOperation;
    }
}
