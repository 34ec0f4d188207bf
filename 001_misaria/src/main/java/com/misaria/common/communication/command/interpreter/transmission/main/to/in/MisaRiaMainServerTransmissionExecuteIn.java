/*
 * Request payload that names a microservice and carries its input parameter already turned into
 * bytes, so this object never holds the parameter's own type.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionExecuteIn extends MisaRiaMainServerTransmissionBaseInTO{
    private String microserviceName;
    /**
     * The array reference is stored and returned as is, with no copy, so changes to the caller's
     * array are visible here.
     */
    private byte[] misaRiaInputParameterAsByteArray;

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public byte[] getMisaRiaInputParameterAsByteArray() {
        return misaRiaInputParameterAsByteArray;
    }

    public void setMisaRiaInputParameterAsByteArray(byte[] misariaInputParameterAsByteArray) {
        this.misaRiaInputParameterAsByteArray = misariaInputParameterAsByteArray;
    }

    /**
     * Prints only the name and the base class text; the byte array is left out.
     */
    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionExecuteIn{" +
                "microserviceName='" + microserviceName + '\'' +
                "} " + super.toString();
    }
}
