package com.misaria.interfaces.balancer.exception;

/**
 * This type of exception is thrown when there is no available connection.
 */
public class MisaRiaLoadBalancerException extends Exception {
    /**
     * A checked exception, so every caller of the balancer methods must catch or declare it.
     */
    public MisaRiaLoadBalancerException(String message) {
        super(message);
    }

    public MisaRiaLoadBalancerException(String message, Throwable cause) {
        super(message, cause);
    }
}
