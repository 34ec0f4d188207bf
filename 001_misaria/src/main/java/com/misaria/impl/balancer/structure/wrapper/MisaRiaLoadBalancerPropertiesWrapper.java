/*
 * Wraps one MisaRiaLoadBalancerProperties object so it can be handled as a single value. The field
 * stays null until the setter is called.
 */
package com.misaria.impl.balancer.structure.wrapper;

import com.misaria.impl.balancer.structure.property.MisaRiaLoadBalancerProperties;

public class MisaRiaLoadBalancerPropertiesWrapper {

    private MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties;

    public MisaRiaLoadBalancerProperties getMisaRiaLoadBalancerProperties() {
        return misaRiaLoadBalancerProperties;
    }

    public void setMisaRiaLoadBalancerProperties(MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties) {
        this.misaRiaLoadBalancerProperties = misaRiaLoadBalancerProperties;
    }

    @Override
    public String toString() {
        // The wrapped properties are printed through string concatenation, so a null field shows
        // as the text null.
        return "MisaRiaLoadBalancerPropertiesWrapper{" +
                "misaRiaLoadBalancerProperties=" + misaRiaLoadBalancerProperties +
                '}';
    }
}
