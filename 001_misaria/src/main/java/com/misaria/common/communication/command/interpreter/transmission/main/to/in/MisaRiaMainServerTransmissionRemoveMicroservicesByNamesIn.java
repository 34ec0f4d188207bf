/*
 * Holds an array of microservice names and formats it in toString with Arrays.toString, followed
 * by the text of the base class's toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Arrays;

public class MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn extends MisaRiaMainServerTransmissionBaseInTO{

    private String [] microservicesNames;

    /**
     * Returns the stored array itself, not a copy, and the setter keeps the caller's array the
     * same way, so element changes on either side show up in both.
     */
    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn{" +
                "microservicesNames=" + Arrays.toString(microservicesNames) +
                "} " + super.toString();
    }
}
