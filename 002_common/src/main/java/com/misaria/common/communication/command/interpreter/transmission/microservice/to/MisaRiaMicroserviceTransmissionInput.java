/*
 * Carries one command between processes: an operation type, fixed at construction because it has
 * no setter, paired with a payload object that may be given then or set later. The payload is
 * stored untyped and handed back through a generic accessor, so the reader must know which payload
 * class goes with each operation type.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to;

import com.misaria.control.information.command.interpreter.transmission.microservice.MisaRiaMicroserviceTransmissionCommandInterpreterOperationType;

import java.io.Serializable;

/**
 * Class <code>MisaRiaMicroserviceTransmissionInput</code> is common transmission input object.
 */
public class MisaRiaMicroserviceTransmissionInput implements Serializable {

    /**
     * This field holds MisaRia operation type to interpret incoming command.
     */
    private MisaRiaMicroserviceTransmissionCommandInterpreterOperationType misaRiaMicroserviceTransmissionCommandInterpreterOperationType;

    /**
     * This field has serialized input object.
     */
    private Object input;

    /**
     * With this constructor the payload stays null until setInput is called.
     */
    public MisaRiaMicroserviceTransmissionInput(MisaRiaMicroserviceTransmissionCommandInterpreterOperationType misaRiaMicroserviceTransmissionCommandInterpreterOperationType) {
        this.misaRiaMicroserviceTransmissionCommandInterpreterOperationType = misaRiaMicroserviceTransmissionCommandInterpreterOperationType;
    }

    public MisaRiaMicroserviceTransmissionInput(MisaRiaMicroserviceTransmissionCommandInterpreterOperationType misaRiaMicroserviceTransmissionCommandInterpreterOperationType, Object input) {
        this.misaRiaMicroserviceTransmissionCommandInterpreterOperationType = misaRiaMicroserviceTransmissionCommandInterpreterOperationType;
        this.input = input;
    }

    public MisaRiaMicroserviceTransmissionCommandInterpreterOperationType getMisaRiaMicroserviceTransmissionCommandInterpreterOperationType() {
        return this.misaRiaMicroserviceTransmissionCommandInterpreterOperationType;
    }

    /**
     * The cast to T is erased, so a mismatched payload fails with ClassCastException where the
     * caller assigns the result, not here; a null payload returns null for any T.
     */
    public <T> T getInput() {
        return (T) this.input;
    }

    public void setInput(Object input) {
        this.input = input;
    }


    @Override
    public String toString() {
        // A null payload prints as "null".
        return "MisaRiaMicroserviceTransmissionInput{" +
                "misaRiaMicroserviceTransmissionCommandInterpreterOperationType=" + misaRiaMicroserviceTransmissionCommandInterpreterOperationType +
                ", input=" + input +
                '}';
    }
}
