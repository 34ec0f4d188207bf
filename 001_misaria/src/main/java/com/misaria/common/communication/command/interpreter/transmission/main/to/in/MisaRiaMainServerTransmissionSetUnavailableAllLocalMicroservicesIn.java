/*
 * Declares no fields, so the class type alone carries meaning, and toString prints its name and
 * empty braces before the text of the inherited toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn{} " + super.toString();
    }
}
