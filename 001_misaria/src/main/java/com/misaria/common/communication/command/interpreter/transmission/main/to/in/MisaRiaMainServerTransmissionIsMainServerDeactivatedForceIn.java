/*
 * Declares no state of its own, so only the class type tells it apart, and toString prints its
 * name and empty braces followed by the base class's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn{} " + super.toString();
    }
}
