/*
 * Result type for loading configuration and starting servers; it adds no fields, and toString
 * prefixes this class's empty-braced label to the base output text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionLoadConfigurationAndStartServersOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionLoadConfigurationAndStartServersOut{} " + super.toString();
    }
}
