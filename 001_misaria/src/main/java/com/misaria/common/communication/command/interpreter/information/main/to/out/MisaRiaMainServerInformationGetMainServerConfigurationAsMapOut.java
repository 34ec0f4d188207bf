/*
 * Reply payload holding a configuration map on top of the base success flag; toString prints the
 * map and then the base text.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out;

import com.misaria.common.communication.command.interpreter.information.main.to.out.base.MisaRiaMainServerInformationBaseOutTO;

import java.util.Map;

public class MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut extends MisaRiaMainServerInformationBaseOutTO {

    /**
     * Raw Map type, so keys and values are unchecked and readers cast entries themselves; with
     * Java serialization every entry must be serializable.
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
        return "MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut{" +
                "configurationMap=" + configurationMap +
                "} " + super.toString();
    }
}
