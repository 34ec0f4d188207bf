/*
 * Request that names a microservice and a session id for finishing a distribution. Its two fields
 * match those of the start distribution request, apart from the file size.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

public class MisaRiaMainTransmissionFinishMicroserviceDistributionIn extends MisaRiaMainTransmissionBaseInTO {

    /**
     * Plain string that is null until it is set; nothing in this class checks it against a started
     * session.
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
}
