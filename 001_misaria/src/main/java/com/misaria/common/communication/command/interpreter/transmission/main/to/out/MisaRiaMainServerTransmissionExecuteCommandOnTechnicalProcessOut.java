/*
 * Adds no fields to its base outbound class, so it only gives this outcome its own type.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut extends MisaRiaMainServerTransmissionBaseOutTO {

    @Override
    public String toString() {
        // Empty braces show there are no own fields, and the base class text follows.
        return "MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut{} " + super.toString();
    }
}
