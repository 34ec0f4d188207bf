/*
 * Reply type for forcing the main server into the activated state. It carries no data beyond the
 * base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetActivatedMainServerForceOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Prints empty braces and then the base reply's fields.
        return "MisaRiaMainServerTransmissionSetActivatedMainServerForceOut{} "
                + super.toString();
    }
}
