/*
 * Adds nothing to the base class but its type; toString prints its name, empty braces and the
 * inherited toString output.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionServerQuitIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionServerQuitIn{} " + super.toString();
    }
}
