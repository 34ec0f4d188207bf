package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Stop microservices by names out.
 */
public class MisaRiaMainTransmissionStopMicroservicesByNamesOut extends MisaRiaMainTransmissionBaseOutTO {
}
