/*
 * Marker request that declares no fields, so only its class selects the operation; toString prints
 * its label and then the base output.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionGetMainServerInformationIn extends MisaRiaMainServerTransmissionBaseInTO {

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetMainServerInformationIn{} " + super.toString();
    }
}
