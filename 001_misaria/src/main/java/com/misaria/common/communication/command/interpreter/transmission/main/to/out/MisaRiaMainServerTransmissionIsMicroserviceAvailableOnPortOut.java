/*
 * Reply that pairs a microservice name and port with an availability flag. Each of the three
 * values is set separately, and toString lists all three, with the name in quotes, before the base
 * reply's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Primitive, so an unset reply reads as false rather than null.
     */
    private boolean isAvailable;
    private String microserviceName;
    /**
     * Defaults to 0 until setPort runs.
     */
    private int port;

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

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
        // A null name prints as 'null' inside the quotes.
        return "MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut{" +
                "isAvailable=" + isAvailable +
                ", microserviceName='" + microserviceName + '\'' +
                ", port=" + port +
                "} " + super.toString();
    }
}
