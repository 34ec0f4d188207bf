package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.common.state.microservice.available.MisaRiaCommonMicroserviceAvailableStatusDetails;

import java.io.Serializable;

/**
 * Class <code> MisaRiaGetProcessInformationOut </code> is common TO class for transport data output
 * from MisaRia service which gets process information.
 */
public class MisaRiaGetProcessInformationOut implements Serializable {

    /**
     * This field has MisaRia common microservice available details filled by Microservice.
     */
    private MisaRiaCommonMicroserviceAvailableStatusDetails misaRiaCommonMicroserviceAvailableStatusDetails;

    public MisaRiaCommonMicroserviceAvailableStatusDetails getMisaRiaCommonMicroserviceAvailableStatus() {
        return this.misaRiaCommonMicroserviceAvailableStatusDetails;
    }

    /**
     * The accessor names drop "Details" from the field name. The field starts null, since no
     * default instance is created, so the getter returns null until this is called.
     */
    public void setMisaRiaCommonMicroserviceAvailableStatus(MisaRiaCommonMicroserviceAvailableStatusDetails misaRiaCommonMicroserviceAvailableStatusDetails) {
        this.misaRiaCommonMicroserviceAvailableStatusDetails = misaRiaCommonMicroserviceAvailableStatusDetails;
    }
}
