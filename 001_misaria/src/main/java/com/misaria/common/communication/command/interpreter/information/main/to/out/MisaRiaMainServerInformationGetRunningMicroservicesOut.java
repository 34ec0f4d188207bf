/*
 * Reply payload carrying a list of running microservice names together with the inherited success
 * flag from the base output class.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out;

import com.misaria.common.communication.command.interpreter.information.main.to.out.base.MisaRiaMainServerInformationBaseOutTO;

import java.util.List;

public class MisaRiaMainServerInformationGetRunningMicroservicesOut extends MisaRiaMainServerInformationBaseOutTO{
    /**
     * Held by reference, with no copy made; null until setRunningMicroservicesList is called.
     */
    private List<String> runningMicroservicesList;

    public List<String> getRunningMicroservicesList() {
        return runningMicroservicesList;
    }

    public void setRunningMicroservicesList(List<String> runningMicroservicesList) {
        this.runningMicroservicesList = runningMicroservicesList;
    }

    /**
     * Its text covers only the list, ending with a closing brace and a space, and prints null if
     * the list was never set.
     */
    @Override
    public String toString() {
        return "MisaRiaMainServerInformationGetRunningMicroservicesOut{" +
                "runningMicroservicesList=" + runningMicroservicesList +
                "} ";
    }
}
