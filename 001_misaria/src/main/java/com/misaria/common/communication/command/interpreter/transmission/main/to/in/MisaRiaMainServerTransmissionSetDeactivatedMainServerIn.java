/*
 * Carries no state beyond the base class, so the class type is its whole content; toString gives
 * its name and empty braces, then the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSetDeactivatedMainServerIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetDeactivatedMainServerIn{} " + super.toString();
    }
}
