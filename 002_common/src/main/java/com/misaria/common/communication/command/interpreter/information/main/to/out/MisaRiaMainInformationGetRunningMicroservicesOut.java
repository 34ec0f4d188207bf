/*
 * Response that carries the names of running microservices. It also overrides toString, so the
 * list can be printed or logged directly.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out;

import com.misaria.common.communication.command.interpreter.information.main.to.out.base.MisaRiaMainInformationBaseOutTO;

import java.util.List;

public class MisaRiaMainInformationGetRunningMicroservicesOut extends MisaRiaMainInformationBaseOutTO {

    private List<String> runningMicroservicesList;

    public List<String> getRunningMicroservicesList() {
        return runningMicroservicesList;
    }

    public void setRunningMicroservicesList(List<String> runningMicroservicesList) {
        this.runningMicroservicesList = runningMicroservicesList;
    }

    /**
     * For the list [a, b] this returns
     * "MisaRiaMainInformationGetRunningMicroservicesOut{runningMicroservicesList=[a, b]} " with a
     * trailing space. A null list prints as null.
     */
    @Override
    public String toString() {
        return "MisaRiaMainInformationGetRunningMicroservicesOut{" +
                "runningMicroservicesList=" + runningMicroservicesList +
                "} ";
    }
}
