/*
 * Has no fields; the class type is the only information it holds, and toString shows its name and
 * empty braces ahead of the inherited toString text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionReleaseAllLocksIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionReleaseAllLocksIn{} " + super.toString();
    }
}
