package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Start new microservices by names out.
 */
public class MisaRiaMainTransmissionStartNewMicroservicesByNamesOut extends MisaRiaMainTransmissionBaseOutTO {
}
