/*
 * Response that carries the names of available microservices as a list of strings. It relies on
 * the empty base type for serializability.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out;

import com.misaria.common.communication.command.interpreter.information.main.to.out.base.MisaRiaMainInformationBaseOutTO;

import java.util.List;

public class MisaRiaMainInformationGetAvailableMicroservicesOut extends MisaRiaMainInformationBaseOutTO {

    /**
     * The list is stored and returned as the same reference, without copying, and stays null until
     * the setter runs.
     */
    private List<String> availableMicroservicesList;

    public List<String> getAvailableMicroservicesList() {
        return availableMicroservicesList;
    }

    public void setAvailableMicroservicesList(List<String> availableMicroservicesList) {
        this.availableMicroservicesList = availableMicroservicesList;
    }
}
