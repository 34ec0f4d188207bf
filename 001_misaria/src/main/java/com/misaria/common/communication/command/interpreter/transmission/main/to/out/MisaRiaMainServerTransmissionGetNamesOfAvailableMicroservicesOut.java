/*
 * Carries a list of microservice name Strings on top of the base outbound class and prints the
 * list ahead of the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.List;

public class MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * A List allows duplicate names and keeps the order chosen by whoever fills it; the field is
     * null until set.
     */
    private List<String> availableMicroservicesList;

    public List<String> getAvailableMicroservicesList() {
        return availableMicroservicesList;
    }

    public void setAvailableMicroservicesList(List<String> availableMicroservicesList) {
        this.availableMicroservicesList = availableMicroservicesList;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut{" +
                "availableMicroservicesList=" + availableMicroservicesList +
                "} " + super.toString();
    }
}
