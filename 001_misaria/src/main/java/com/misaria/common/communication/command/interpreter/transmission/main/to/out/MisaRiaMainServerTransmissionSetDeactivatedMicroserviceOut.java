/*
 * Reply type for deactivating a microservice. It declares no fields, so the base reply holds its
 * content.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Prints empty braces and then the inherited fields.
        return "MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut{} "
                + super.toString();
    }
}
