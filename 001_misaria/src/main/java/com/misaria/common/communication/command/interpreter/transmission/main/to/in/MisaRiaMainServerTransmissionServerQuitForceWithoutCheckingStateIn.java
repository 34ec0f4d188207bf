/*
 * Declares no state, so only the class type distinguishes it, and toString outputs its name and
 * empty braces followed by the inherited base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn{} " + super.toString();
    }
}
