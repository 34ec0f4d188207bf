package com.misaria.common.communication.command.interpreter.information.main.to;

import com.misaria.control.information.command.interpreter.information.main.MisaRiaMainServerInformationCommandInterpreterOperationType;

import java.io.Serializable;

/**
 * Request envelope for the main server information interpreter: an operation type plus an optional
 * payload. Java serialization of this envelope fails if the payload object is not itself
 * serializable.
 */
public class MisaRiaMainServerInformationInput implements Serializable {

    private MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType;
    private Object input;

    /**
     * Leaves input null until setInput is called.
     */
    public MisaRiaMainServerInformationInput(MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType) {
        this.misaRiaMainServerInformationCommandInterpreterOperationType = misaRiaMainServerInformationCommandInterpreterOperationType;
    }

    public MisaRiaMainServerInformationInput(MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType,
                                            Object input) {
        this.misaRiaMainServerInformationCommandInterpreterOperationType = misaRiaMainServerInformationCommandInterpreterOperationType;
        this.input = input;
    }

    public MisaRiaMainServerInformationCommandInterpreterOperationType getMisaRiaMainServerInformationCommandInterpreterOperationType() {
        return misaRiaMainServerInformationCommandInterpreterOperationType;
    }

    public void setInput(Object input) {
        this.input = input;
    }

    /**
     * Unchecked cast inferred from the call site, so a wrong target type throws ClassCastException
     * at the caller's assignment, not here.
     */
    public <T> T getInput() {
        return (T) input;
    }
}
