/*
 * Wraps a list of strings, the compute nodes range. The setter stores the caller's list and the
 * getter returns that same list without copying it, so a change made through either reference
 * shows in both. toString prints it in List form, such as [a, b].
 */
package com.misaria.common.structures.configuration.microservice.scaling.computenodesrange;

import java.util.List;

public class MisaRiaComputeNodesRange {
    private List<String> computeNodesRange;

    public MisaRiaComputeNodesRange() {
    }

    public List<String> getComputeNodesRange() {
        return computeNodesRange;
    }

    public void setComputeNodesRange(List<String> computeNodesRange) {
        this.computeNodesRange = computeNodesRange;
    }

    @Override
    public String toString() {
        return "MisaRiaComputeNodesRange{" +
                "computeNodesRange=" + computeNodesRange +
                '}';
    }
}
