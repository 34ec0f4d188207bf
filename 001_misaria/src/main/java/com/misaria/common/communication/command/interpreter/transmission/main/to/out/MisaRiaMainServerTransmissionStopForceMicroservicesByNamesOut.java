/*
 * Gives the forced stop of microservices by name its own result type; it declares no fields, and
 * toString puts its name before the base class text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut{} " + super.toString();
    }
}
