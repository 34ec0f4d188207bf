/*
 * Serializable pair of an availability flag and a configuration map, filled and read through
 * setters and getters.
 */
package com.misaria.common.various;

import java.io.Serializable;
import java.util.Map;

public class MisaRiaMainServerAsPeerStateDetails implements Serializable {

    /**
     * No default is given, so getAvailable returns null until setAvailable runs.
     */
    private Boolean isAvailable;
    /**
     * Raw Map without key or value types, so serializing this object works only when every key and
     * value in it is Serializable.
     */
    private Map configurationMap;

    public Boolean getAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public Map getConfigurationMap() {
        return configurationMap;
    }

    public void setConfigurationMap(Map configurationMap) {
        this.configurationMap = configurationMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerAsPeerStateDetails{" +
                "isAvailable=" + isAvailable +
                ", configurationMap=" + configurationMap +
                '}';
    }
}
