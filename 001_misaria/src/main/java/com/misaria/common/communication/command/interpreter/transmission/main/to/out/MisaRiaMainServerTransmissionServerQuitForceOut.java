/*
 * Reply type for the forced server-quit request. It declares nothing, so the base reply carries
 * any result.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionServerQuitForceOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Empty braces, then the inherited text.
        return "MisaRiaMainServerTransmissionServerQuitForceOut{} " + super.toString();
    }
}
