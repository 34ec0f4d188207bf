/*
 * Adds no payload to the base transmission out object; only its toString output differs.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

/**
 * Set microservice configuration out.
 */
public class MisaRiaMainTransmissionSetMicroserviceConfigurationOut extends MisaRiaMainTransmissionBaseOutTO {

    @Override
    public String toString() {
        // Prints empty braces under this class's name, then the base class's own text.
        return "MisaRiaMainTransmissionSetMicroserviceConfigurationOut{" +
                "} " + super.toString();
    }
}
