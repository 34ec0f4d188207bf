/*
 * Reply type for restarting microservices by name. It adds no state beyond the base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Prints empty braces, then the base reply's text after a space.
        return "MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut{} " + super.toString();
    }
}
