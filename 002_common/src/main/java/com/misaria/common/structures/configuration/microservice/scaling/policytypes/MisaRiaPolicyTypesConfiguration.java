/*
 * Holds the list of policy type configurations for scaling. The setter stores the caller's list
 * reference directly, with no copy, null check or duplicate check. toString relies on the list's
 * own toString, which prints each element through that element's toString.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes;

import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.MisaRiaPolicyTypeConfiguration;

import java.util.List;

public class MisaRiaPolicyTypesConfiguration {
    private List<MisaRiaPolicyTypeConfiguration> policyTypeList;

    public MisaRiaPolicyTypesConfiguration() {
    }

    public List<MisaRiaPolicyTypeConfiguration> getPolicyTypeList() {
        return policyTypeList;
    }

    public void setPolicyTypeList(List<MisaRiaPolicyTypeConfiguration> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    @Override
    public String toString() {
        return "MisaRiaPolicyTypesConfiguration{" +
                "policyTypeList=" + policyTypeList +
                '}';
    }
}
