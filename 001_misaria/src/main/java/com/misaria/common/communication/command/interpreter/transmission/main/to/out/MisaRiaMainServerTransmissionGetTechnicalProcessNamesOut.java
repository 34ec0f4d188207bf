/*
 * Reply that lists technical process names as a String array, stored and returned as the same
 * array reference.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.Arrays;

public class MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {

    private String[] technicalProcessNames;

    public String[] getTechnicalProcessNames() {
        return technicalProcessNames;
    }

    /**
     * Keeps the caller's array itself, so later writes to that array change this reply.
     */
    public void setTechnicalProcessNames(String[] technicalProcessNames) {
        this.technicalProcessNames = technicalProcessNames;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, for example [a, b], instead of the array's identity
        // hash; a null array prints as null.
        return "MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut{" +
                "technicalProcessNames=" + Arrays.toString(technicalProcessNames) +
                "} " + super.toString();
    }
}
