/*
 * Reply payload holding a list of microservice names on top of the base success flag; toString
 * prints the list followed by the base class text.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out;

import com.misaria.common.communication.command.interpreter.information.main.to.out.base.MisaRiaMainServerInformationBaseOutTO;

import java.util.List;

public class MisaRiaMainServerInformationGetAvailableMicroservicesOut extends MisaRiaMainServerInformationBaseOutTO {

    /**
     * Stored as given, with no copy, so later changes by the caller show through; null until set.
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
        return "MisaRiaMainServerInformationGetAvailableMicroservicesOut{" +
                "availableMicroservicesList=" + availableMicroservicesList +
                "} " + super.toString();
    }
}
