/*
 * Gives the ordinary stop of microservices by name its own result type; it adds no fields, and
 * toString puts its name before the base class text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionStopMicroservicesByNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStopMicroservicesByNamesOut{} " + super.toString();
    }
}
