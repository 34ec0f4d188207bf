/*
 * Carries, for each string key, a linked list of repository connection details as the payload of a
 * transmission out object. The setter stores the caller's map and the getter returns that same
 * map, so the sender and the reader share one structure and edits on either side are visible to
 * the other.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;
import com.misaria.common.communication.common.state.microservice.repository.MisaRiaCommonMicroserviceRepositoryConnectionDetails;

import java.util.LinkedList;
import java.util.Map;

/**
 * Get microservices current repository out.
 */
public class MisaRiaMainTransmissionGetMicroservicesCurrentRepositoryOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * Each key maps to a LinkedList rather than any List, so the setter accepts only LinkedList
     * values, and each list keeps its entries in insertion order. The field is null until set.
     */
    private Map<String, LinkedList<MisaRiaCommonMicroserviceRepositoryConnectionDetails>> MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap;

    public Map<String, LinkedList<MisaRiaCommonMicroserviceRepositoryConnectionDetails>> getMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap() {
        return MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap;
    }

    /**
     * Stores the reference without copying, so the caller must not reuse the map for other data
     * afterwards.
     */
    public void setMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap(Map<String, LinkedList<MisaRiaCommonMicroserviceRepositoryConnectionDetails>> MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap) {
        this.MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap = MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainTransmissionGetMicroservicesCurrentRepositoryOut{" +
                "MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap=" + MisaRiaCommonMicroserviceRepositoryConnectionDetailsMap +
                "} " + super.toString();
    }
}
