/*
 * Carries one OS-process-as-microservice runtime detail object on top of the base outbound class,
 * stored and returned as the same reference.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.microservice.runtime.MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail;

public class MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut extends MisaRiaMainServerTransmissionBaseOutTO {

    private MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail misaRiaCommonOSProcessAsMicroserviceRuntimeDetail;

    /**
     * Accessor names end in Details while the field ends in Detail, so bean introspection reports
     * the plural property name and toString prints the singular field name.
     */
    public MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail getMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails() {
        return misaRiaCommonOSProcessAsMicroserviceRuntimeDetail;
    }

    public void setMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails(MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail misaRiaCommonOSProcessAsMicroserviceRuntimeDetail) {
        this.misaRiaCommonOSProcessAsMicroserviceRuntimeDetail = misaRiaCommonOSProcessAsMicroserviceRuntimeDetail;
    }

    @Override
    public String toString() {
        // The detail object's own toString fills the braces; a null value prints as null.
        return "MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut{" +
                "misaRiaCommonOSProcessAsMicroserviceRuntimeDetail=" + misaRiaCommonOSProcessAsMicroserviceRuntimeDetail +
                "} " + super.toString();
    }
}
