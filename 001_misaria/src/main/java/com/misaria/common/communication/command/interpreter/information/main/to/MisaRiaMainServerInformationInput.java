/*
 * Wraps one request to the main server's information command interpreter. It pairs an operation
 * type, which selects what to do, with an untyped payload. Because it is Serializable, it can be
 * sent with Java serialization, but writing it succeeds only if the payload object is itself
 * serializable.
 */
package com.misaria.common.communication.command.interpreter.information.main.to;

import com.misaria.control.information.command.interpreter.information.main.MisaRiaMainServerInformationCommandInterpreterOperationType;

import java.io.Serializable;

public class MisaRiaMainServerInformationInput implements Serializable{
    private MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType;

    private Object input;

    /**
     * Leaves input null for operations that carry no payload; setInput can fill it in later.
     */
    public MisaRiaMainServerInformationInput(MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType) {
        this.misaRiaMainServerInformationCommandInterpreterOperationType = misaRiaMainServerInformationCommandInterpreterOperationType;
    }
    public MisaRiaMainServerInformationInput(MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType,Object input) {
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
     * Unchecked cast whose type comes from the caller's target, so a mismatch throws
     * ClassCastException at the caller's assignment, not here: String s = in.getInput() on an
     * Integer payload fails in the caller.
     */
    public <T> T getInput(){
        return (T) input;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerInformationInput{" +
                "misaRiaMainServerInformationCommandInterpreterOperationType=" + misaRiaMainServerInformationCommandInterpreterOperationType +
                ", input=" + input +
                '}';
    }
}
