/*
 * Carries an array of main-server-in-zone configurations to a microservice's system container. The
 * array starts as null until the setter is called.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;

import java.util.Arrays;

public class MisaRiaMicroserviceTransmissionUpdateMainServerInZoneConfigurationsOnSystemContainerIn
        extends MisaRiaMicroserviceTransmissionBaseInTO {

    private MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations;

    public MisaRiaMainServerInZoneConfiguration[] getMisaRiaMainServerInZoneConfigurations() {
        return misaRiaMainServerInZoneConfigurations;
    }

    /**
     * Stores the caller's array reference, not a copy, so later changes to that array's elements
     * show up in this object too.
     */
    public void setMisaRiaMainServerInZoneConfigurations(MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
        this.misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurations;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element's own text and yields the word null when the array
        // was never set.
        return "MisaRiaMicroserviceTransmissionUpdateMainServerInZoneConfigurationsOnSystemContainerIn{" +
                "misaRiaMainServerInZoneConfigurations=" + Arrays.toString(misaRiaMainServerInZoneConfigurations) +
                '}' + " " + super.toString();
    }
}
