/*
 * Adds no fields, so the type itself is the whole payload; toString joins its class name and empty
 * braces with the text from the inherited toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionIsMainServerActivatedIn extends MisaRiaMainServerTransmissionBaseInTO{
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionIsMainServerActivatedIn{} " + super.toString();
    }
}
