/*
 * This request has no fields and asks a microservice for its load balancers' service repository.
 * The class type alone identifies the command, and toString puts its name before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn{} " + super.toString();
    }
}
