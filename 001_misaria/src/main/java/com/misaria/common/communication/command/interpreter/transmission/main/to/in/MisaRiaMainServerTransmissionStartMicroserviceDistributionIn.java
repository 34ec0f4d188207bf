/*
 * Carries a session id, a file size and a microservice name, each through its own accessor pair,
 * and prints all three in toString before the inherited text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionStartMicroserviceDistributionIn extends MisaRiaMainServerTransmissionBaseInTO{

    /**
     * Null until set, shown as sessionId='null' in toString; the setter accepts any value without
     * checking it.
     */
    private String sessionId;
    /**
     * A boxed Long, so an unset size is null and prints as fileSize=null; reading it into a
     * primitive long without a null check would throw NullPointerException.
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

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionStartMicroserviceDistributionIn{" +
                "sessionId='" + sessionId + '\'' +
                ", fileSize=" + fileSize +
                ", microserviceName='" + microserviceName + '\'' +
                "} " + super.toString();
    }
}
