/*
 * Adds no fields to the base class, so only its type differs, and toString shows its name with
 * empty braces ahead of the inherited toString output.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn{} " + super.toString();
    }
}
