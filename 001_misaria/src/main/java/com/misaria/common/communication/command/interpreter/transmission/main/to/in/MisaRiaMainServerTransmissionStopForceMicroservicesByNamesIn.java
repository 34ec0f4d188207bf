/*
 * Holds one array of microservice names and prints it with Arrays.toString, so {"a","b"} appears
 * as [a, b] and an unset array as null, ahead of the inherited text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Arrays;

public class MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn extends MisaRiaMainServerTransmissionBaseInTO{

    private String [] microservicesNames;

    /**
     * Returns the array that was set, not a copy, so a caller changing its elements changes what
     * this object reports.
     */
    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn{" +
                "microservicesNames=" + Arrays.toString(microservicesNames) +
                "} " + super.toString();
    }
}
