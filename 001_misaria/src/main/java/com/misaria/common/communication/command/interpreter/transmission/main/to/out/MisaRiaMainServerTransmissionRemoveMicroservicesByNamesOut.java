/*
 * Reply type for removing microservices by name. It has no fields of its own and relies wholly on
 * the base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // The empty braces are followed by the base reply's text.
        return "MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut{} " + super.toString();
    }
}
