/*
 * Adds a map from String keys to arbitrary Object values to the base outbound class, with a
 * getter, a setter and a toString that prints the map before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetAllEnvironmentStateOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Values are typed Object, so readers must cast each entry to its real type.
     */
    private Map<String, Object> allEnvironmentStateMap;

    public Map<String, Object> getAllEnvironmentStateMap() {
        return allEnvironmentStateMap;
    }

    public void setAllEnvironmentStateMap(Map<String, Object> allEnvironmentStateMap) {
        this.allEnvironmentStateMap = allEnvironmentStateMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetAllEnvironmentStateOut{" +
                "allEnvironmentStateMap=" + allEnvironmentStateMap +
                "} " + super.toString();
    }
}
