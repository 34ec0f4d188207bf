/*
 * Carries a map from String keys to ordered lists of balancer connection configurations, layered
 * on the base outbound class; the setter stores the map reference, the getter returns it, and
 * toString prints it before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.LinkedList;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Each value is a LinkedList, so the connections under a key keep the order in which they were
     * added.
     */
    private Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap;

    public Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap() {
        return MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap;
    }

    public void setMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap(Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap) {
        this.MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap = MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap;
    }

    @Override
    public String toString() {
        // The label text repeats the field name with its leading capital.
        return "MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut{" +
                "MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap=" + MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap +
                "} " + super.toString();
    }

}
