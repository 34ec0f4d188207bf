package com.misaria.common.communication.command.interpreter.transmission.main.to;

import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;

import java.io.Serializable;

/**
 * Request envelope for the main server transmission interpreter: an operation type plus an
 * optional payload. Java serialization of this envelope fails if the payload object is not itself
 * serializable.
 */
public class MisaRiaMainServerTransmissionInput implements Serializable {

    private MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType;
    private Object input;

    /**
     * Leaves input null until setInput is called.
     */
    public MisaRiaMainServerTransmissionInput(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType) {
        this.misaRiaMainServerTransmissionCommandInterpreterOperationType = misaRiaMainServerTransmissionCommandInterpreterOperationType;
    }

    public MisaRiaMainServerTransmissionInput(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType,
                                             Object input) {
        this.misaRiaMainServerTransmissionCommandInterpreterOperationType = misaRiaMainServerTransmissionCommandInterpreterOperationType;
        this.input = input;
    }

    public MisaRiaMainServerTransmissionCommandInterpreterOperationType getMisaRiaMainServerTransmissionCommandInterpreterOperationType() {
        return misaRiaMainServerTransmissionCommandInterpreterOperationType;
    }

    /**
     * Unchecked cast inferred from the call site, so a wrong target type throws ClassCastException
     * at the caller's assignment, not here.
     */
    public <T> T getInput() {
        return (T) input;
    }

    public void setInput(Object input) {
        this.input = input;
    }
}
