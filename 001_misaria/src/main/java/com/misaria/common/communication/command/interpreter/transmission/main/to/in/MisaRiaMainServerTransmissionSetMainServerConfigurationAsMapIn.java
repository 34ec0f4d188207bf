/*
 * Holds one configuration map and shows it in toString through the map's own toString, followed by
 * the inherited base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Map;

public class MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn extends MisaRiaMainServerTransmissionBaseInTO{

    /**
     * Declared as a raw Map, so keys and values are untyped and callers must cast what they read;
     * the accessors share the one map instance rather than copying it.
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
        return "MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn{" +
                "configurationMap=" + configurationMap +
                "} " + super.toString();
    }
}
