/*
 * Declares no fields, leaving the type as the only information, and toString emits the class name
 * and empty braces followed by the inherited toString text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSetActivatedMainServerIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetActivatedMainServerIn{} " + super.toString();
    }
}
