/*
 * Request payload pairing a session id with a microservice name. Both are plain string fields that
 * stay null until set, and toString quotes them before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn extends MisaRiaMainServerTransmissionBaseInTO{

    /**
     * Opaque string; nothing here checks its format or whether it is empty.
     */
    private String sessionId;
    private String microserviceName;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn{" +
                "sessionId='" + sessionId + '\'' +
                ", microserviceName='" + microserviceName + '\'' +
                "} " + super.toString();
    }
}
