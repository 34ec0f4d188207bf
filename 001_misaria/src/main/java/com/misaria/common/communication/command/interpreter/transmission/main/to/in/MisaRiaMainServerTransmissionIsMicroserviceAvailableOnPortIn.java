/*
 * Carries a microservice name and a port number, each read and written through its own getter and
 * setter, and renders both in toString before the inherited base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn extends MisaRiaMainServerTransmissionBaseInTO {

    /**
     * Null until set, which toString prints inside quotes as microserviceName='null'.
     */
    private String microserviceName;
    /**
     * A primitive int, so a port that was never set reads as 0 rather than null and prints as
     * port=0.
     */
    private int port;

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn{" +
                "microserviceName='" + microserviceName + '\'' +
                ", port=" + port +
                "} " + super.toString();
    }
}
