package com.misaria.impl.balancer.type;

/**
 * Who uses a load balancer: a client outside the platform, a microservice, or the main server's
 * process manager.
 */
public enum MisaRiaBalancerType {
    OUTER_CLIENT, INNER_MICROSERVICE, INNER_PROCESS_MANAGER
}
