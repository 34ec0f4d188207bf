/*
 * Wraps an array of microservice names in one mutable field and renders it in toString through
 * Arrays.toString, followed by the base class's toString output.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Arrays;

public class MisaRiaMainServerTransmissionStopMicroservicesByNamesIn extends MisaRiaMainServerTransmissionBaseInTO{

    private String [] microservicesNames;

    /**
     * Gives out the stored array by reference, and the setter keeps the passed array without
     * copying, so both sides see any change to its elements.
     */
    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStopMicroservicesByNamesIn{" +
                "microservicesNames=" + Arrays.toString(microservicesNames) +
                "} " + super.toString();
    }
}
