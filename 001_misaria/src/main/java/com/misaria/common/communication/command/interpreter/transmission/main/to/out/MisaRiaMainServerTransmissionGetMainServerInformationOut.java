/*
 * Carries one main server health check status detail object on top of the base outbound class,
 * stored and returned by reference.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.healthcheck.main.MisaRiaCommonMainServerHealthCheckStatusDetail;

public class MisaRiaMainServerTransmissionGetMainServerInformationOut extends MisaRiaMainServerTransmissionBaseOutTO {

    private MisaRiaCommonMainServerHealthCheckStatusDetail misaRiaCommonMainServerHealthCheckStatusDetail;

    /**
     * Accessors are named AvailableStatusDetails while the field ends in HealthCheckStatusDetail;
     * bean introspection uses the accessor name and toString uses the field name.
     */
    public MisaRiaCommonMainServerHealthCheckStatusDetail getMisaRiaCommonMainServerAvailableStatusDetails() {
        return misaRiaCommonMainServerHealthCheckStatusDetail;
    }

    public void setMisaRiaCommonMainServerAvailableStatusDetails(MisaRiaCommonMainServerHealthCheckStatusDetail misaRiaCommonMainServerHealthCheckStatusDetail) {
        this.misaRiaCommonMainServerHealthCheckStatusDetail = misaRiaCommonMainServerHealthCheckStatusDetail;
    }

    @Override
    public String toString() {
        // The detail object's own toString supplies its text inside the braces.
        return "MisaRiaMainServerTransmissionGetMainServerInformationOut{" +
                "misaRiaCommonMainServerHealthCheckStatusDetail=" + misaRiaCommonMainServerHealthCheckStatusDetail +
                "} " + super.toString();
    }
}
