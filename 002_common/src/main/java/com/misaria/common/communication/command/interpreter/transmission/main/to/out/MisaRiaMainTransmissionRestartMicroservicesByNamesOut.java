package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Restart microservices by names out.
 */
public class MisaRiaMainTransmissionRestartMicroservicesByNamesOut extends MisaRiaMainTransmissionBaseOutTO {
}
