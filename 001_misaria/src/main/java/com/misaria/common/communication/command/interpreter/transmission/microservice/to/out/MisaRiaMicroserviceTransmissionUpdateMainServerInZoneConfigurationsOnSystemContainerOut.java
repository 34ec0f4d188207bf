/*
 * Result type for updating main-server zone configurations on the system container, with no state
 * beyond the base output object; toString prepends its class label to the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionUpdateMainServerInZoneConfigurationsOnSystemContainerOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionUpdateMainServerInZoneConfigurationsOnSystemContainerOut{} " + super.toString();
    }
}
