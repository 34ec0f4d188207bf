/*
 * Holds no data of its own, so the class type is what tells it apart; toString prints its name and
 * empty braces, then the base class's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn{} " + super.toString();
    }
}
