package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

/**
 * Declares no fields beyond what MisaRiaMainTransmissionBaseInTO provides.
 */
public class MisaRiaMainTransmissionGetMicroservicesStatusMapIn extends MisaRiaMainTransmissionBaseInTO {

}
