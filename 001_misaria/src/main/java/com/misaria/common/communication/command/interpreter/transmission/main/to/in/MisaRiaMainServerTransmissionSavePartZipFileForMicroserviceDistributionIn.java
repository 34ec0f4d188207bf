/*
 * Carries one numbered chunk of bytes tagged with a session id and a microservice name; each field
 * is set and read on its own, and toString describes every field except the byte content.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn extends MisaRiaMainServerTransmissionBaseInTO{
    private String sessionId;
    private String microserviceName;
    /**
     * A boxed Integer, so a part number that was never set is null and getPartNumber returns null;
     * unboxing that into an int would throw NullPointerException.
     */
    private Integer partNumber;
    /**
     * Stored and returned by reference, so the caller and this object share one byte array.
     */
    private byte [] partBytes;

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

    public Integer getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(Integer partNumber) {
        this.partNumber = partNumber;
    }

    public byte[] getPartBytes() {
        return partBytes;
    }

    public void setPartBytes(byte[] partBytes) {
        this.partBytes = partBytes;
    }

    @Override
    public String toString() {
        // partBytes is left out of this text, so printing the object shows the chunk's identifying
        // fields but never its data.
        return "MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn{" +
                "sessionId='" + sessionId + '\'' +
                ", microserviceName='" + microserviceName + '\'' +
                ", partNumber=" + partNumber +
                "} " + super.toString();
    }
}
