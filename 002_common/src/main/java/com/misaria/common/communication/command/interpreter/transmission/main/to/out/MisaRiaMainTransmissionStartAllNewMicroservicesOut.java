package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Start all new microservices out.
 */
public class MisaRiaMainTransmissionStartAllNewMicroservicesOut extends MisaRiaMainTransmissionBaseOutTO {
}
