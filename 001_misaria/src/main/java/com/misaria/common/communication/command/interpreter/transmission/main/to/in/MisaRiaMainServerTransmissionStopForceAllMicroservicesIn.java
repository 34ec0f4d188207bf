/*
 * Adds no state to the base class, so only the class type distinguishes it, and toString outputs
 * its name with empty braces, then the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionStopForceAllMicroservicesIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStopForceAllMicroservicesIn{} " + super.toString();
    }
}
