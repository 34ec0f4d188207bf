package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Remove all microservices out.
 */
public class MisaRiaMainTransmissionRemoveAllMicroservicesOut extends MisaRiaMainTransmissionBaseOutTO {
}
