/*
 * Defines no fields, so the type alone is the content; toString gives its name with empty braces,
 * followed by the base class's toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionServerQuitForceIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionServerQuitForceIn{} " + super.toString();
    }
}
