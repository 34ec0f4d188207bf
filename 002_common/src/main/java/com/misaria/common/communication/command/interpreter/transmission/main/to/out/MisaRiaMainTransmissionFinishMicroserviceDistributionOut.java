package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Finish microservice distribution out.
 */
public class MisaRiaMainTransmissionFinishMicroserviceDistributionOut extends MisaRiaMainTransmissionBaseOutTO {
}
