/*
 * Adds a byte array of output to the base outbound class, stored and returned by reference through
 * a getter and setter.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionExecuteOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * There is no toString override here, so printing uses whatever the base class defines and not
     * these bytes.
     */
    private byte[] misaRiaOutputParameterAsByteArray;

    public byte[] getMisaRiaOutputParameterAsByteArray() {
        return misaRiaOutputParameterAsByteArray;
    }

    public void setMisaRiaOutputParameterAsByteArray(byte[] misaRiaOutputParameterAsByteArray) {
        this.misaRiaOutputParameterAsByteArray = misaRiaOutputParameterAsByteArray;
    }
}
