/*
 * Reply type for starting new microservices by name. It carries no data beyond the base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // The class name with empty braces precedes the inherited text.
        return "MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut{} "
                + super.toString();
    }
}
