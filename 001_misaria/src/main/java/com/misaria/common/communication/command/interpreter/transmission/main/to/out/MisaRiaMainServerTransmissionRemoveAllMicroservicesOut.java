/*
 * Reply type for the remove-all-microservices request. It declares no fields, so all it carries
 * comes from the base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionRemoveAllMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Empty braces show this class adds nothing; super.toString() supplies the rest.
        return "MisaRiaMainServerTransmissionRemoveAllMicroservicesOut{} " + super.toString();
    }
}
