/*
 * Holds a two-level map ending in ordered lists of balancer connection configurations, layered on
 * the base outbound class and printed ahead of its text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.LinkedList;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Outer and inner keys are both Strings, and each inner value is a LinkedList that keeps its
     * connections in order. The field is package-private, so same-package code can reach it
     * without the setter.
     */
    Map<String, Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> repositoryMap;


    public Map<String, Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> getRepositoryMap() {
        return repositoryMap;
    }

    public void setRepositoryMap(Map<String, Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> repositoryMap) {
        this.repositoryMap = repositoryMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut{" +
                "repositoryMap=" + repositoryMap +
                "} " + super.toString();
    }
}
