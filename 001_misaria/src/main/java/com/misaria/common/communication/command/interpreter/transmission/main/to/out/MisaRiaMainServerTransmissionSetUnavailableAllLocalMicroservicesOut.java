/*
 * Reply type for marking all local microservices unavailable. It declares nothing beyond the base
 * reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Prints the class name with empty braces, then the inherited text after a space.
        return "MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut{} "
                + super.toString();
    }
}
