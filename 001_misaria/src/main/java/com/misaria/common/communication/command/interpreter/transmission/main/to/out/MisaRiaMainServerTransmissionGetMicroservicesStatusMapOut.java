/*
 * Carries a map of microservice state details keyed by String on top of the base outbound class,
 * passing the same map reference through the getter and setter.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Although named for process status, values are MisaRiaCommonMicroserviceStateDetail objects;
     * a missing key reads as null from a standard Map.
     */
    private Map<String, MisaRiaCommonMicroserviceStateDetail> misaRiaCommonProcessStatusMap;

    public Map<String, MisaRiaCommonMicroserviceStateDetail> getMisaRiaCommonProcessStatusMap() {
        return misaRiaCommonProcessStatusMap;
    }

    public void setMisaRiaCommonProcessStatusMap(Map<String, MisaRiaCommonMicroserviceStateDetail> misaRiaCommonProcessStatusMap) {
        this.misaRiaCommonProcessStatusMap = misaRiaCommonProcessStatusMap;
    }

    @Override
    public String toString() {
        // The map's and values' own toString methods shape the text inside the braces.
        return "MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut{" +
                "misaRiaCommonProcessStatusMap=" + misaRiaCommonProcessStatusMap +
                "} " + super.toString();
    }
}
