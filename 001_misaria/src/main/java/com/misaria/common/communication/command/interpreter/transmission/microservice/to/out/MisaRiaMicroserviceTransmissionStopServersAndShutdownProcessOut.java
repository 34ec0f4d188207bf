/*
 * Result type for stopping servers and shutting down the process, adding no fields; toString
 * prefixes this class's empty-braced label to the base output text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionStopServersAndShutdownProcessOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStopServersAndShutdownProcessOut{} " + super.toString();
    }
}
