/*
 * Holds a list of compute node strings. The setter stores the caller's list and the getter returns
 * that same list, so a change made through either one is seen by the other; it is null until set.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.selectedcomputenodes;

import java.util.List;

public class MisaRiaSelectedComputeNodes {
    private List<String> selectedComputeNodes;

    public List<String> getSelectedComputeNodes() {
        return this.selectedComputeNodes;
    }

    public void setSelectedComputeNodes(List<String> selectedComputeNodes) {
        this.selectedComputeNodes = selectedComputeNodes;
    }

    @Override
    public String toString() {
        return "MisaRiaSelectedComputeNodes{" +
                "selectedComputeNodes=" + this.selectedComputeNodes +
                '}';
    }
}
