/*
 * Carries two operation summaries as one serializable result from the main server: one for
 * microservices and one for technical operations. Both fields start as instances built with no
 * arguments, so the getters return a non-null value until a setter stores null. The stop and
 * force-stop result classes add no fields. They reuse this toString after their own name.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out.base;

import com.misaria.common.microservice.operation.MisaRiaCommonOperationOnMicroserviceSummary;
import com.misaria.common.technical.operation.MisaRiaCommonOperationOnTechnicalSummary;

import java.io.Serializable;

public class MisaRiaMainServerTransmissionBaseOutTO implements Serializable {

    /**
     * Built eagerly so callers can fill in results without a null check. As a non-transient field
     * of a Serializable class, its type must itself be serializable, or writing the object fails.
     */
    private MisaRiaCommonOperationOnMicroserviceSummary misaRiaCommonOperationOnMicroserviceSummary =
            new MisaRiaCommonOperationOnMicroserviceSummary();

    private MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary =
            new MisaRiaCommonOperationOnTechnicalSummary();

    public MisaRiaMainServerTransmissionBaseOutTO() {
    }

    public MisaRiaCommonOperationOnMicroserviceSummary getMisaRiaCommonOperationOnMicroserviceSummary() {
        return misaRiaCommonOperationOnMicroserviceSummary;
    }

    /**
     * Replaces the default instance outright. Null is accepted without a check, and the getter
     * then returns null.
     */
    public void setMisaRiaCommonOperationOnMicroserviceSummary(
            MisaRiaCommonOperationOnMicroserviceSummary misaRiaCommonOperationOnMicroserviceSummary
    ) {
        this.misaRiaCommonOperationOnMicroserviceSummary = misaRiaCommonOperationOnMicroserviceSummary;
    }

    public MisaRiaCommonOperationOnTechnicalSummary getMisaRiaCommonOperationOnTechnicalSummary() {
        return misaRiaCommonOperationOnTechnicalSummary;
    }

    public void setMisaRiaCommonOperationOnTechnicalSummary(
            MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary
    ) {
        this.misaRiaCommonOperationOnTechnicalSummary = misaRiaCommonOperationOnTechnicalSummary;
    }

    @Override
    public String toString() {
        // The summaries' own toString output is embedded here. Subclasses put their class name and
        // a space before this whole string.
        return "MisaRiaMainServerTransmissionBaseOutTO{" +
                "misaRiaCommonOperationOnMicroserviceSummary=" + misaRiaCommonOperationOnMicroserviceSummary +
                ", misaRiaCommonOperationOnTechnicalSummary=" + misaRiaCommonOperationOnTechnicalSummary +
                '}';
    }
}
