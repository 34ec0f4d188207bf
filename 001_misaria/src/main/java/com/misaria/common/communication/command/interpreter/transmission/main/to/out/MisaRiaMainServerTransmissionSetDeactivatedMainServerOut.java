/*
 * Reply type for the deactivate-main-server request. It adds no fields beyond the base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetDeactivatedMainServerOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Class name and empty braces, then super.toString().
        return "MisaRiaMainServerTransmissionSetDeactivatedMainServerOut{} " + super.toString();
    }
}
