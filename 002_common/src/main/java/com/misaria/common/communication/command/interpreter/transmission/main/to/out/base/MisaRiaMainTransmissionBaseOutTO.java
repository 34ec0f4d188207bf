package com.misaria.common.communication.command.interpreter.transmission.main.to.out.base;

import com.misaria.common.communication.common.status.operation.microservice.summary.MisaRiaCommonOperationOnMicroservicesSummary;

import java.io.Serializable;

/**
 * <code> MisaRiaMainTransmissionBaseOutTO </code> common TO class gives base data for
 * output from MisaRia Main process.
 */
public class MisaRiaMainTransmissionBaseOutTO implements Serializable {

    /**
     * This field holds MisaRia summary from operation on all Microservices summary.
     */
    private MisaRiaCommonOperationOnMicroservicesSummary misaRiaCommonOperationOnMicroservicesSummary = new MisaRiaCommonOperationOnMicroservicesSummary();


    /* Getters and setters */

    public MisaRiaCommonOperationOnMicroservicesSummary getMisaRiaCommonOperationSummary() {
        return this.misaRiaCommonOperationOnMicroservicesSummary;
    }

    /**
     * Replaces the summary built at construction. Null is accepted, after which the getter returns
     * null and toString prints "null" for it. The accessor names drop "OnMicroservices" from the
     * field name.
     */
    public void setMisaRiaCommonOperationSummary(MisaRiaCommonOperationOnMicroservicesSummary misaRiaCommonOperationSummary) {
        this.misaRiaCommonOperationOnMicroservicesSummary = misaRiaCommonOperationSummary;
    }


    @Override
    public String toString() {
        // The summary's part of the text comes from its own toString.
        return "MisaRiaMainTransmissionBaseOutTO{" +
                "misaRiaCommonOperationOnMicroservicesSummary=" + misaRiaCommonOperationOnMicroservicesSummary +
                '}';
    }
}
