/*
 * Groups the two parts of a scaling setup: a compute nodes range and a policy types configuration.
 * Both are held by reference and stay null until set. The class only stores and prints them;
 * toString calls each part's own toString, so one call produces the whole nested text.
 */
package com.misaria.common.structures.configuration.microservice.scaling;

import com.misaria.common.structures.configuration.microservice.scaling.computenodesrange.MisaRiaComputeNodesRange;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.MisaRiaPolicyTypesConfiguration;

public class MisaRiaScalingConfiguration {
    private MisaRiaComputeNodesRange misaRiaComputeNodesRange;
    private MisaRiaPolicyTypesConfiguration misaRiaPolicyTypesConfiguration;

    public MisaRiaScalingConfiguration() {
    }

    public MisaRiaComputeNodesRange getMisaRiaComputeNodesRange() {
        return misaRiaComputeNodesRange;
    }

    public void setMisaRiaComputeNodesRange(MisaRiaComputeNodesRange misaRiaComputeNodesRange) {
        this.misaRiaComputeNodesRange = misaRiaComputeNodesRange;
    }

    /**
     * This accessor pair is named misaRiaPolicyConfiguration, without Types, so tools that map
     * properties by accessor name see that name rather than the field name.
     */
    public MisaRiaPolicyTypesConfiguration getMisaRiaPolicyConfiguration() {
        return misaRiaPolicyTypesConfiguration;
    }

    public void setMisaRiaPolicyConfiguration(MisaRiaPolicyTypesConfiguration misaRiaPolicyTypesConfiguration) {
        this.misaRiaPolicyTypesConfiguration = misaRiaPolicyTypesConfiguration;
    }

    @Override
    public String toString() {
        return "MisaRiaScalingConfiguration{" +
                "misaRiaComputeNodesRange=" + misaRiaComputeNodesRange +
                ", misaRiaPolicyTypesConfiguration=" + misaRiaPolicyTypesConfiguration +
                '}';
    }
}
