/*
 * Request that opens a distribution for one microservice, giving a session id, the expected file
 * size, and the name. The finish request later repeats the session id and name.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

public class MisaRiaMainTransmissionStartMicroserviceDistributionIn extends MisaRiaMainTransmissionBaseInTO {

    private String sessionId;
    /**
     * Boxed Long, so it may be null. No range or sign is enforced here, and a value such as
     * 1048576 is stored exactly as given.
     */
    private Long fileSize;
    private String microserviceName;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }
}
