/*
 * Wraps one request to the main server's transmission command interpreter: an operation type, an
 * untyped payload and, optionally, the name of the requesting user. The three constructors cover
 * no payload, payload only, and payload with user. The operation type is fixed once the object is
 * built, while the payload can be replaced through setInput. Because it is Serializable, the
 * payload object must also be serializable for the request to be written.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to;

import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;

import java.io.Serializable;

public class MisaRiaMainServerTransmissionInput implements Serializable{
    private MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType;

    private Object input;
    /**
     * Only the three-argument constructor sets this; the other two leave it null, and there is no
     * setter.
     */
    private String userName;

    public MisaRiaMainServerTransmissionInput(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType) {
        this.misaRiaMainServerTransmissionCommandInterpreterOperationType = misaRiaMainServerTransmissionCommandInterpreterOperationType;
    }

    public MisaRiaMainServerTransmissionInput(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType,
                                             Object input) {
        this.misaRiaMainServerTransmissionCommandInterpreterOperationType = misaRiaMainServerTransmissionCommandInterpreterOperationType;
        this.input = input;
    }

    public MisaRiaMainServerTransmissionInput(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType
            , Object input
            , String userName) {
        this.misaRiaMainServerTransmissionCommandInterpreterOperationType = misaRiaMainServerTransmissionCommandInterpreterOperationType;
        this.input = input;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public MisaRiaMainServerTransmissionCommandInterpreterOperationType getMisaRiaMainServerTransmissionCommandInterpreterOperationType() {
        return misaRiaMainServerTransmissionCommandInterpreterOperationType;
    }



    /**
     * Unchecked cast decided by the caller's target type; a mismatch throws ClassCastException
     * where the result is assigned, not inside this method.
     */
    public  <T> T getInput(){
        return (T) input;
    }

    public void setInput(Object input) {
        this.input = input;
    }
}
