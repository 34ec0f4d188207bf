/*
 * Reply type for setting a microservice configuration from a map. It adds no fields, so the base
 * reply carries any result.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Empty braces, followed by the base reply's text.
        return "MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut{} "
                + super.toString();
    }
}
