/*
 * Result type for pushing main server settings into registered load balancers, with no state
 * beyond the base output object; toString prepends its class label to the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionUpdateMainServersSettingsIntoRegisteredLoadBalancersOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionUpdateMainServersSettingsIntoRegisteredLoadBalancersOut{} " + super.toString();
    }
}
