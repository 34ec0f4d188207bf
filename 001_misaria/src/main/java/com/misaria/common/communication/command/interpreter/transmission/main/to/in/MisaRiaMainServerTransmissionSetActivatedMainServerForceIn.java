/*
 * Contains no fields of its own, so the class type carries the meaning, and toString puts its name
 * and empty braces before the base class's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSetActivatedMainServerForceIn extends MisaRiaMainServerTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetActivatedMainServerForceIn{} " + super.toString();
    }
}
