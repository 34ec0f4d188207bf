/*
 * Carries a set of service names as the payload of a transmission out object, stored by the setter
 * and returned as-is by the getter.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

import java.util.Set;

/**
 * Get microservice remotely services names out.
 */
public class MisaRiaMainTransmissionGetMicroserviceRemotelyServicesNamesOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * As a Set it holds each name at most once. It stays null until the setter runs.
     */
    private Set<String> microserviceRemotelyServicesNames;

    public Set<String> getMicroserviceRemotelyServicesNames() {
        return microserviceRemotelyServicesNames;
    }

    public void setMicroserviceRemotelyServicesNames(Set<String> microserviceRemotelyServicesNames) {
        this.microserviceRemotelyServicesNames = microserviceRemotelyServicesNames;
    }

    @Override
    public String toString() {
        // Prints the set after the class name, then appends the base class's toString output.
        return "MisaRiaMainTransmissionGetMicroserviceRemotelyServicesNamesOut{" +
                "microserviceRemotelyServicesNames=" + microserviceRemotelyServicesNames +
                "} " + super.toString();
    }
}
