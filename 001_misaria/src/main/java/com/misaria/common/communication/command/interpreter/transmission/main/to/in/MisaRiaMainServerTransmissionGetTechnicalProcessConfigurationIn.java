/*
 * Holds a single string, technicalName, written and read through plain accessors, and prints it in
 * toString ahead of the text returned by the inherited base class's toString.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn extends MisaRiaMainServerTransmissionBaseInTO{
    /**
     * Stays null until setTechnicalName is called, and toString then shows it as
     * technicalName='null'; the setter applies no check to the value.
     */
    private String technicalName;

    public String getTechnicalName() {
        return technicalName;
    }

    public void setTechnicalName(String technicalName) {
        this.technicalName = technicalName;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn{" +
                "technicalName='" + technicalName + '\'' +
                "} " + super.toString();
    }
}
