/*
 * Holds one request frame as plain mutable fields. A client fills it, usually through Builder and
 * then the setters for tag, token and additional1, and MisaRiaCommunicationBaseProtocolUtil writes
 * it. On the server side, the same util reads a frame back into a new instance. Fields travel in a
 * fixed order, so a new field needs matching write and read steps there.
 */
package com.misaria.impl.util.communication.input;

/**
 * One frame sent to a binary port (JLRMC, QUEUE, INFORMATION, TRANSMISSION): header fields, a
 * control tag from MisaRiaCommunicationProtocolTag and the serialized payload.
 */
public class MisaRiaCommunicationProtocolInput {

    /**
     * Written with DataOutputStream.writeUTF, like the other three texts, so its encoded form must
     * stay within 65535 bytes or sending fails.
     */
    private String microserviceName;
    private String requestId;
    private String sessionId;
    /**
     * Null is sent as length -1 and read back as null, while an empty array is sent as length 0
     * and read back as an empty array.
     */
    private byte[] input;
    /**
     * Null means no token; the frame then carries a single false flag instead of eight token
     * bytes.
     */
    private Long transmissionToken;
    private byte controlTag;
    private String additional1;

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns the stored array itself, so changes made to it show up in the frame.
     */
    public byte[] getInput() {
        return input;
    }

    public void setInput(byte[] input) {
        this.input = input;
    }

    public Long getTransmissionToken() {
        return transmissionToken;
    }

    public void setTransmissionToken(Long transmissionToken) {
        this.transmissionToken = transmissionToken;
    }

    public byte getControlTag() {
        return controlTag;
    }

    public void setControlTag(byte controlTag) {
        this.controlTag = controlTag;
    }

    public String getAdditional1() {
        return additional1;
    }

    public void setAdditional1(String additional1) {
        this.additional1 = additional1;
    }

    /**
     * Fills the header fields and the payload; the control tag stays 0 and the token null.
     */
    public static class Builder {
        private String microserviceName;
        private String requestId;
        private String sessionId;
        private byte[] input;

        public Builder microserviceName(String microserviceName) {
            this.microserviceName = microserviceName;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder input(byte[] input) {
            this.input = input;
            return this;
        }

        /**
         * Each call makes a new frame holding the same field references, so one Builder can
         * produce several frames that share its input array.
         */
        public MisaRiaCommunicationProtocolInput createMisaRiaCommunicationProtocolInput() {
            MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput = new MisaRiaCommunicationProtocolInput();
            misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
            misaRiaCommunicationProtocolInput.setRequestId(requestId);
            misaRiaCommunicationProtocolInput.setSessionId(sessionId);
            misaRiaCommunicationProtocolInput.setInput(input);
            return misaRiaCommunicationProtocolInput;
        }
    }
}
