/*
 * Output type that adds no fields to the base output object and exists as a distinct type;
 * toString puts an empty-braced label for this class ahead of the base class's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceAddAdditionalInformationToMicroserviceConfigurationFromMainServerOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceAddAdditionalInformationToMicroserviceConfigurationFromMainServerOut{} " + super.toString();
    }
}
