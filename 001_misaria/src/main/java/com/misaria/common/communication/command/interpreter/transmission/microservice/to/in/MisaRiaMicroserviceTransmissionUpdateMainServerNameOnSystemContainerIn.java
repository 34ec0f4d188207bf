/*
 * Carries a single main server name to a microservice's system container. The name stays null
 * until setMainServerName is called.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionUpdateMainServerNameOnSystemContainerIn extends MisaRiaMicroserviceTransmissionBaseInTO {

    private String mainServerName;

    public String getMainServerName() {
        return mainServerName;
    }

    public void setMainServerName(String mainServerName) {
        this.mainServerName = mainServerName;
    }

    @Override
    public String toString() {
        // The name is quoted, so an unset name prints as mainServerName='null' before the base
        // class text.
        return "MisaRiaMicroserviceTransmissionUpdateMainServerNameOnSystemContainerIn{" +
                "mainServerName='" + mainServerName + '\'' +
                '}' + " " + super.toString();
    }
}
