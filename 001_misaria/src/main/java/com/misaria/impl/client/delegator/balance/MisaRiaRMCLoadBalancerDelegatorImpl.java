package com.misaria.impl.client.delegator.balance;

import com.misaria.impl.client.delegator.balance.base.MisaRiaLoadBalancerAbstractBaseDelegator;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

/**
 * Delegator for remote method calls: one request and one reply on a JLRMC port socket chosen by
 * the load balancer.
 */
public class MisaRiaRMCLoadBalancerDelegatorImpl extends MisaRiaLoadBalancerAbstractBaseDelegator {

    public MisaRiaRMCLoadBalancerDelegatorImpl(MisaRiaLoadBalancer misaRiaLoadBalancer, MisaRiaSerializer misaRiaSerializer) {
        super(misaRiaLoadBalancer, misaRiaSerializer);
    }

    @Override
    protected PortType getPortType() {
        return PortType.JLRMC;
    }
}
