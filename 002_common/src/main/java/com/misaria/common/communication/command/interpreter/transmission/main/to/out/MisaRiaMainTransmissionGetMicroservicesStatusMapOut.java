/*
 * Carries a map from string keys to microservice runtime status as the payload of a transmission
 * out object.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;
import com.misaria.common.communication.common.state.microservice.runtime.MisaRiaCommonMicroserviceRuntimeStatus;

import java.util.Map;

/**
 * Get microservices status map out.
 */
public class MisaRiaMainTransmissionGetMicroservicesStatusMapOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * Holds one runtime status per key, so a key can never carry two statuses at once. The field
     * stays null until set.
     */
    private Map<String, MisaRiaCommonMicroserviceRuntimeStatus> misaRiaCommonProcessStatusMap;

    public Map<String, MisaRiaCommonMicroserviceRuntimeStatus> getMisaRiaCommonProcessStatusMap() {
        return misaRiaCommonProcessStatusMap;
    }

    public void setMisaRiaCommonProcessStatusMap(Map<String, MisaRiaCommonMicroserviceRuntimeStatus> misaRiaCommonProcessStatusMap) {
        this.misaRiaCommonProcessStatusMap = misaRiaCommonProcessStatusMap;
    }

    @Override
    public String toString() {
        // Concatenation calls the map's own toString, so the text depends on whatever map type the
        // setter received.
        return "MisaRiaMainTransmissionGetMicroservicesStatusMapOut{" +
                "misaRiaCommonProcessStatusMap=" + misaRiaCommonProcessStatusMap +
                "} " + super.toString();
    }
}
