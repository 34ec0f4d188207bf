package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Remove microservices by names out.
 */
public class MisaRiaMainTransmissionRemoveMicroservicesByNamesOut extends MisaRiaMainTransmissionBaseOutTO {
}
