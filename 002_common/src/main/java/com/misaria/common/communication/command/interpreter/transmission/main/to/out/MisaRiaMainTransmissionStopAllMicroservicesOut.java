package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Stop all microservices out.
 */
public class MisaRiaMainTransmissionStopAllMicroservicesOut extends MisaRiaMainTransmissionBaseOutTO {
}
