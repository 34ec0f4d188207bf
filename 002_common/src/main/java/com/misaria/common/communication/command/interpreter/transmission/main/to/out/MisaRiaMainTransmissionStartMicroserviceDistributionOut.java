package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Start microservice distribution out.
 */
public class MisaRiaMainTransmissionStartMicroserviceDistributionOut extends MisaRiaMainTransmissionBaseOutTO {
}
