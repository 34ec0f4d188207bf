/*
 * Has no fields of its own, so the type is the only content; toString prints its name and empty
 * braces ahead of the inherited toString output.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionStopAllMicroservicesIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStopAllMicroservicesIn{} " + super.toString();
    }
}
