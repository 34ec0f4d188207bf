/*
 * Carries a String-keyed map of OS-process-as-technical runtime details on top of the base
 * outbound class, with a getter, a setter and a toString that prints the map before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.technical.runtime.MisaRiaCommonOSProcessAsTechnicalRuntimeDetail;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * directly without going through the setter.
     */
    Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap;

    public Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> getMisaRiaCommonOSProcessAsTechnicalRuntimeDetailMap() {
        return misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap;
    }

    public void setMisaRiaCommonOSProcessAsTechnicalRuntimeDetailMap(Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap) {
        this.misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap = misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap;
    }

    @Override
    public String toString() {
        // Prints the map through its own toString, then appends the base text.
        return "MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut{" +
                "misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap=" + misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap +
                "} " + super.toString();
    }
}
