/*
 * Wraps a three-level map in an output object derived from the base output type; its getter and
 * setter pass the same map reference through, and toString puts the map's text ahead of the base
 * text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

import java.util.LinkedList;
import java.util.Map;

public class MisaRiaMicroserviceTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut extends MisaRiaMicroserviceTransmissionBaseOutTO {

    // /microserviceName/serviceName/connections
    Map<String,Map<String,LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> repositoryMap;

    /**
     * Returns the stored reference itself, so a caller's changes to the nested maps or lists show
     * up in this object; null until the setter runs.
     */
    public Map<String, Map<String,LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> getRepositoryMap() {
        return repositoryMap;
    }

    /**
     * Stores the given reference as-is with no copy or null check, so passing null makes toString
     * print repositoryMap=null.
     */
    public void setRepositoryMap(Map<String, Map<String,LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> repositoryMap) {
        this.repositoryMap = repositoryMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut{" +
                "repositoryMap=" + repositoryMap +
                "} " + super.toString();
    }
}
