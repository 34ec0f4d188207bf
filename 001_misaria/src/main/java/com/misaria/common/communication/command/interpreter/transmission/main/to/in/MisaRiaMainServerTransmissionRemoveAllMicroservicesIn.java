/*
 * Carries no data beyond what the base class holds, so the type is what matters; toString emits
 * its name, empty braces, then the base class's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionRemoveAllMicroservicesIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionRemoveAllMicroservicesIn{} " + super.toString();
    }
}
