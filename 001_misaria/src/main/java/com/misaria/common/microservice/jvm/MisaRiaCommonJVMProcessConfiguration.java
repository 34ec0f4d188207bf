/*
 * Holds one server name and six port numbers for a JVM process, three primary and three secondary,
 * as a Serializable bean filled through setters. No field is checked, and no setter reads or
 * changes another field.
 */
package com.misaria.common.microservice.jvm;

import java.io.Serializable;

public class MisaRiaCommonJVMProcessConfiguration implements Serializable {
    /**
     * Stays null until set; toString then prints it as null inside quotes.
     */
    private String localServerName;
    /**
     * The ports are primitive int, so an unset port reads 0 rather than null. Any int, including
     * negatives or values above 65535, is stored as given.
     */
    private int primaryPort;
    private int secondaryPort;
    private int primaryQueuePort;
    private int secondaryQueuePort;
    private int primaryTransmissionPort;
    private int secondaryTransmissionPort;

    public String getLocalServerName() {
        return localServerName;
    }

    public void setLocalServerName(String localServerName) {
        this.localServerName = localServerName;
    }

    public int getPrimaryPort() {
        return primaryPort;
    }

    public void setPrimaryPort(int primaryPort) {
        this.primaryPort = primaryPort;
    }

    public int getSecondaryPort() {
        return secondaryPort;
    }

    public void setSecondaryPort(int secondaryPort) {
        this.secondaryPort = secondaryPort;
    }

    public int getPrimaryQueuePort() {
        return primaryQueuePort;
    }

    public void setPrimaryQueuePort(int primaryQueuePort) {
        this.primaryQueuePort = primaryQueuePort;
    }

    public int getSecondaryQueuePort() {
        return secondaryQueuePort;
    }

    public void setSecondaryQueuePort(int secondaryQueuePort) {
        this.secondaryQueuePort = secondaryQueuePort;
    }

    public int getPrimaryTransmissionPort() {
        return primaryTransmissionPort;
    }

    public void setPrimaryTransmissionPort(int primaryTransmissionPort) {
        this.primaryTransmissionPort = primaryTransmissionPort;
    }

    public int getSecondaryTransmissionPort() {
        return secondaryTransmissionPort;
    }

    public void setSecondaryTransmissionPort(int secondaryTransmissionPort) {
        this.secondaryTransmissionPort = secondaryTransmissionPort;
    }

    /**
     * Lists every field. With no equals or hashCode defined, two configurations that print the
     * same text still compare by identity.
     */
    @Override
    public String toString() {
        return "MisaRiaCommonJVMProcessConfiguration{" +
                "localServerName='" + localServerName + '\'' +
                ", primaryPort=" + primaryPort +
                ", secondaryPort=" + secondaryPort +
                ", primaryQueuePort=" + primaryQueuePort +
                ", secondaryQueuePort=" + secondaryQueuePort +
                ", primaryTransmissionPort=" + primaryTransmissionPort +
                ", secondaryTransmissionPort=" + secondaryTransmissionPort +
                '}';
    }
}
