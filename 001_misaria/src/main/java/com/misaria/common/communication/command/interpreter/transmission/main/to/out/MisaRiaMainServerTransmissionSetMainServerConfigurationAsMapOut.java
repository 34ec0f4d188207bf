/*
 * Reply type for setting the main server configuration from a map. It carries no data of its own.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // The output is the class name, empty braces and the base reply's text.
        return "MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut{} "
                + super.toString();
    }
}
