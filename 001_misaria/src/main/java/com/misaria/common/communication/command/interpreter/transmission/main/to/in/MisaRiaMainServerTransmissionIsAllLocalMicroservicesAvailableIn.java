/*
 * Adds no fields; toString returns only the class name with empty braces and, unlike the sibling
 * classes here, does not append the base class's toString output.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn{}";
    }
}
