/*
 * Marks a distinct outcome type with no fields beyond the base outbound class.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut extends MisaRiaMainServerTransmissionBaseOutTO {

    @Override
    public String toString() {
        // Prints an empty brace label, then the base class text.
        return "MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut{} " + super.toString();
    }
}
