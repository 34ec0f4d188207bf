/*
 * Carries extra configuration values from the main server to a microservice, keyed by enum
 * constants. Each value is stored as Object and read back with a caller-chosen type.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;
import com.misaria.common.enums.additional.MisaRiaAdditionalInformationKey;

import java.util.EnumMap;

public class MisaRiaMicroserviceAddAdditionalInformationToMicroserviceConfigurationFromMainServerIn extends MisaRiaMicroserviceTransmissionBaseInTO {

    private EnumMap<MisaRiaAdditionalInformationKey, Object> map;

    public MisaRiaMicroserviceAddAdditionalInformationToMicroserviceConfigurationFromMainServerIn() {
        // EnumMap needs the key class up front. It keeps entries in enum declaration order and
        // rejects null keys, and a repeated key replaces the earlier value.
        this.map = new EnumMap<>(MisaRiaAdditionalInformationKey.class);
    }

    public void addObjectToMap(MisaRiaAdditionalInformationKey key, Object object) {
        this.map.put(key, object);
    }

    public EnumMap<MisaRiaAdditionalInformationKey, Object> getMap() {
        return map;
    }

    /**
     * Returns null for an absent key. The cast is unchecked, so a mismatched type fails only where
     * the caller assigns the result.
     */
    public <T> T getObjectFromMap(MisaRiaAdditionalInformationKey key) {
        return (T) this.map.get(key);
    }
}
