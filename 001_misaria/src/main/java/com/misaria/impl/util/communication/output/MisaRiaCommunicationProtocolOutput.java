package com.misaria.impl.util.communication.output;

/**
 * One frame received from a binary port: a control tag from MisaRiaCommunicationProtocolTag, the
 * transmission token and the serialized payload.
 */
public class MisaRiaCommunicationProtocolOutput {

    private byte controlTag;
    private byte[] output;
    private Long transmissionToken;

    public byte getControlTag() {
        return controlTag;
    }

    public void setControlTag(byte controlTag) {
        this.controlTag = controlTag;
    }

    public byte[] getOutput() {
        return output;
    }

    public void setOutput(byte[] output) {
        this.output = output;
    }

    public Long getTransmissionToken() {
        return transmissionToken;
    }

    public void setTransmissionToken(Long transmissionToken) {
        this.transmissionToken = transmissionToken;
    }
}
