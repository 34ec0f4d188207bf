package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Stop microservices by names by force out.
 */
public class MisaRiaMainTransmissionStopForceMicroservicesByNamesOut extends MisaRiaMainTransmissionBaseOutTO {
}
