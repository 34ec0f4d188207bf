/*
 * Output object derived from the base output type that returns a set of remote bean names through
 * a plain getter, setter and toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

import java.util.Set;

public class MisaRiaMicroserviceTransmissionGetRemotelyBeanNamesOut extends MisaRiaMicroserviceTransmissionBaseOutTO {

    /**
     * Null until set; being a Set, each name appears at most once, and iteration order follows the
     * Set implementation the caller supplies.
     */
    private Set<String> remoteBeanNamesSet;

    public Set<String> getRemoteBeanNamesSet() {
        return remoteBeanNamesSet;
    }

    /**
     * Keeps the caller's set reference, so later changes to that set are visible through this
     * object.
     */
    public void setRemoteBeanNamesSet(Set<String> remoteBeanNamesSet) {
        this.remoteBeanNamesSet = remoteBeanNamesSet;
    }

    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionGetRemotelyBeanNamesOut{" +
                "remoteBeanNamesSet=" + remoteBeanNamesSet +
                "} " + super.toString();
    }
}
