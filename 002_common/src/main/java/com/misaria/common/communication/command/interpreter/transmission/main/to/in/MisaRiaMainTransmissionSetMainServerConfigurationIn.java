/*
 * Request that carries a whole configuration map for the main server, paired with a separate get
 * request that has no fields.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

import java.util.Map;

public class MisaRiaMainTransmissionSetMainServerConfigurationIn extends MisaRiaMainTransmissionBaseInTO {
    /**
     * Raw Map type, so key and value types are not checked at compile time. The reference passes
     * through unchanged.
     */
    private Map configurationMap;

    public Map getConfigurationMap() {
        return configurationMap;
    }

    public void setConfigurationMap(Map configurationMap) {
        this.configurationMap = configurationMap;
    }
}
