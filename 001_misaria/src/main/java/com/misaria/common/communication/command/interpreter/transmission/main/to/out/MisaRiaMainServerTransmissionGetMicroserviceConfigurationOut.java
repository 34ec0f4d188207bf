/*
 * Carries one microservice configuration object on top of the base outbound class, with a getter
 * and setter that pass the same reference through.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;

public class MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Null until the setter runs; toString then prints null for it before the base class text.
     */
    private MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration;

    public MisaRiaMicroserviceConfiguration getMisaRiaMicroserviceConfiguration() {
        return misaRiaMicroserviceConfiguration;
    }

    public void setMisaRiaMicroserviceConfiguration(MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration) {
        this.misaRiaMicroserviceConfiguration = misaRiaMicroserviceConfiguration;
    }

    @Override
    public String toString() {
        // Relies on the configuration object's own toString for the text between the braces.
        return "MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut{" +
                "misaRiaMicroserviceConfiguration=" + misaRiaMicroserviceConfiguration +
                "} " + super.toString();
    }
}
