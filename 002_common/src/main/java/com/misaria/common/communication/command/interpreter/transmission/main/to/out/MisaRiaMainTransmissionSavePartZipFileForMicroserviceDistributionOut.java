package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Save part zip file for microservice distribution out.
 */
public class MisaRiaMainTransmissionSavePartZipFileForMicroserviceDistributionOut extends MisaRiaMainTransmissionBaseOutTO {
}
