package com.misaria.interfaces.balancer.function.exception;

/**
 * This type of exception is thrown when there is problem with communication.
 * This exception is for the functions
 *
 */
public class MisaRiaLoadBalancerCommunicationFunctionException extends Exception {
    /**
     * Unlike MisaRiaCommandException this one is checked. A function can still throw it from
     * doCommunication because that method declares Throwable.
     */
    public MisaRiaLoadBalancerCommunicationFunctionException(String message) {
        super(message);
    }

    public MisaRiaLoadBalancerCommunicationFunctionException(String message, Throwable cause) {
        super(message, cause);
    }
}
