/*
 * Describes one scaling policy entry by combining four parts: a policy type name, the selected
 * compute nodes, a start args configuration and a when configuration. The object only carries
 * these references and performs no checks, so any part may be null, and nothing requires the parts
 * to agree with one another. The policy types configuration holds a list of these entries.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype;

import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.name.PolicyTypeName;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.selectedcomputenodes.MisaRiaSelectedComputeNodes;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.startargs.MisaRiaStartArgsConfiguration;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.MisaRiaWhenConfiguration;

public class MisaRiaPolicyTypeConfiguration {
    private PolicyTypeName policyTypeName;
    /**
     * Unlike the start args and when parts, this field and its accessors have no MisaRia prefix,
     * so its property name is selectedComputeNodes.
     */
    private MisaRiaSelectedComputeNodes selectedComputeNodes;
    private MisaRiaStartArgsConfiguration misaRiaStartArgsConfiguration;
    private MisaRiaWhenConfiguration misaRiaWhenConfiguration;

    public MisaRiaPolicyTypeConfiguration() {
    }

    public PolicyTypeName getPolicyTypeName() {
        return policyTypeName;
    }

    public void setPolicyTypeName(PolicyTypeName policyTypeName) {
        this.policyTypeName = policyTypeName;
    }

    public MisaRiaSelectedComputeNodes getSelectedComputeNodes() {
        return selectedComputeNodes;
    }

    public void setSelectedComputeNodes(MisaRiaSelectedComputeNodes selectedComputeNodes) {
        this.selectedComputeNodes = selectedComputeNodes;
    }

    public MisaRiaStartArgsConfiguration getMisaRiaStartArgsConfiguration() {
        return misaRiaStartArgsConfiguration;
    }

    public void setMisaRiaStartArgsConfiguration(MisaRiaStartArgsConfiguration misaRiaStartArgsConfiguration) {
        this.misaRiaStartArgsConfiguration = misaRiaStartArgsConfiguration;
    }

    public MisaRiaWhenConfiguration getMisaRiaWhenConfiguration() {
        return misaRiaWhenConfiguration;
    }

    public void setMisaRiaWhenConfiguration(MisaRiaWhenConfiguration misaRiaWhenConfiguration) {
        this.misaRiaWhenConfiguration = misaRiaWhenConfiguration;
    }

    @Override
    public String toString() {
        // Each part is printed through its own toString, so a null part shows as null and a set
        // part prints in full, nested inside this text.
        return "MisaRiaPolicyTypeConfiguration{" +
                "policyTypeName=" + policyTypeName +
                ", selectedComputeNodes=" + selectedComputeNodes +
                ", misaRiaStartArgsConfiguration=" + misaRiaStartArgsConfiguration +
                ", misaRiaWhenConfiguration=" + misaRiaWhenConfiguration +
                '}';
    }
}
