package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Restart all microservices out.
 */
public class MisaRiaMainTransmissionRestartAllMicroservicesOut extends MisaRiaMainTransmissionBaseOutTO {
}
