/*
 * Carries a set of service name Strings on top of the base outbound class, with a getter, a setter
 * and a toString that prints the set first.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.Set;

public class MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * A Set holds no duplicate names; any ordering depends on the Set implementation the setter
     * receives.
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
        return "MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut{" +
                "microserviceRemotelyServicesNames=" + microserviceRemotelyServicesNames +
                "} " + super.toString();
    }
}
