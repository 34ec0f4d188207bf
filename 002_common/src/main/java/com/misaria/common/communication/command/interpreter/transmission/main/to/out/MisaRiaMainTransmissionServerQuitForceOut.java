package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Server quit force out.
 */
public class MisaRiaMainTransmissionServerQuitForceOut extends MisaRiaMainTransmissionBaseOutTO {
}
