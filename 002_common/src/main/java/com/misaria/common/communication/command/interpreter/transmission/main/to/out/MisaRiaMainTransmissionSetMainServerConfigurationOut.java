package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Set main server configuration out.
 */
public class MisaRiaMainTransmissionSetMainServerConfigurationOut extends MisaRiaMainTransmissionBaseOutTO {
}
