package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Server quit out.
 */
public class MisaRiaMainTransmissionServerQuitOut extends MisaRiaMainTransmissionBaseOutTO {
}
