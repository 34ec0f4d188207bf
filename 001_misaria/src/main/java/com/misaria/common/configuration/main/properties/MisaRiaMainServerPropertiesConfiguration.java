/*
 * Holds three byte-size limits for the main server as a mutable Serializable bean: a maximum
 * request size, a maximum response size while a microservice starts, and a binary-protocol buffer
 * size. All three are Integer fields that start as null, and the setters store whatever they
 * receive.
 */
package com.misaria.common.configuration.main.properties;

import java.io.Serializable;

public class MisaRiaMainServerPropertiesConfiguration implements Serializable {
    /**
     * As an Integer, each size is capped at Integer.MAX_VALUE, which is 2147483647 bytes or about
     * 2 GiB; values are stored without any check for zero or negative sizes.
     */
    private Integer maxRequestSizeInBytes;
    private Integer maxResponseSizeInBytesDuringMicroserviceStart;
    /**
     * Null until set, so a caller that unboxes it must check for null first.
     */
    private Integer binaryProtocolBufferSizeInBytes;

    public Integer getMaxRequestSizeInBytes() {
        return maxRequestSizeInBytes;
    }

    public void setMaxRequestSizeInBytes(Integer maxRequestSizeInBytes) {
        this.maxRequestSizeInBytes = maxRequestSizeInBytes;
    }

    public Integer getMaxResponseSizeInBytesDuringMicroserviceStart() {
        return maxResponseSizeInBytesDuringMicroserviceStart;
    }

    public void setMaxResponseSizeInBytesDuringMicroserviceStart(Integer maxResponseSizeInBytesDuringMicroserviceStart) {
        this.maxResponseSizeInBytesDuringMicroserviceStart = maxResponseSizeInBytesDuringMicroserviceStart;
    }

    public Integer getBinaryProtocolBufferSizeInBytes() {
        return binaryProtocolBufferSizeInBytes;
    }

    public void setBinaryProtocolBufferSizeInBytes(Integer binaryProtocolBufferSizeInBytes) {
        this.binaryProtocolBufferSizeInBytes = binaryProtocolBufferSizeInBytes;
    }

    @Override
    public String toString() {
        // Prints the three limits unquoted, with null for any limit that is not set.
        return "MisaRiaMainServerPropertiesConfiguration{" +
                "maxRequestSizeInBytes=" + maxRequestSizeInBytes +
                ", maxResponseSizeInBytesDuringMicroserviceStart=" + maxResponseSizeInBytesDuringMicroserviceStart +
                ", binaryProtocolBufferSizeInBytes=" + binaryProtocolBufferSizeInBytes +
                '}';
    }
}
