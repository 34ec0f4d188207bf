package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Keys are configuration objects, so lookups and duplicate detection rely on
     * MisaRiaMainServerInZoneConfiguration's equals and hashCode. Changing a key after insertion
     * can make its entry unreachable in a hashed map.
     */
    private Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> stateAndConfigurationMap;

    public Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> getStateAndConfigurationMap() {
        return stateAndConfigurationMap;
    }

    public void setStateAndConfigurationMap(Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> stateAndConfigurationMap) {
        this.stateAndConfigurationMap = stateAndConfigurationMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut{" +
                "stateAndConfigurationMap=" + stateAndConfigurationMap +
                "} " + super.toString();
    }
}
