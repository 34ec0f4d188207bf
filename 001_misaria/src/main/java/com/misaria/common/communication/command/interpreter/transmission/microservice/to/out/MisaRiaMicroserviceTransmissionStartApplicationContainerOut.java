/*
 * Result type for starting the application container that carries nothing beyond the base output
 * object; toString prefixes its label to the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionStartApplicationContainerOut extends MisaRiaMicroserviceTransmissionBaseOutTO {

    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStartApplicationContainerOut{} " + super.toString();
    }
}
