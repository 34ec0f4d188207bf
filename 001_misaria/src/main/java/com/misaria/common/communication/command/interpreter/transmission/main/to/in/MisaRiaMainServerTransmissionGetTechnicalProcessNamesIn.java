/*
 * Declares no fields of its own, so the class type alone carries meaning, and toString puts an
 * empty brace pair in front of the inherited base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn extends MisaRiaMainServerTransmissionBaseInTO{

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn{} " + super.toString();
    }
}
