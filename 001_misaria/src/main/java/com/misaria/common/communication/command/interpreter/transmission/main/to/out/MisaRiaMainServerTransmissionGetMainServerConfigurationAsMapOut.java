/*
 * Wraps a configuration map in the base outbound class and prints it before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Declared as a raw Map, so keys and values are unchecked at compile time and readers must
     * cast them.
     */
    private Map configurationMap;

    public Map getConfigurationMap() {
        return configurationMap;
    }

    public void setConfigurationMap(Map configurationMap) {
        this.configurationMap = configurationMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut{" +
                "configurationMap=" + configurationMap +
                "} " + super.toString();
    }
}
