/*
 * Result type for updating the main server name on the system container, adding no fields;
 * toString prefixes its empty-braced label to the base output text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionUpdateMainServerNameOnSystemContainerOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionUpdateMainServerNameOnSystemContainerOut{} " + super.toString();
    }
}
