/*
 * Reply type for the forced server quit that skips the state check. It adds no fields to the base
 * reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Output is the class name with empty braces followed by the base reply's text.
        return "MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut{} "
                + super.toString();
    }
}
