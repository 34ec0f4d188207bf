/*
 * Callback run on a Socket, returning a value whose type each call infers.
 */
package com.misaria.interfaces.balancer.function;

import java.net.Socket;

public interface MisaRiaLoadBalancerCommunicationResultFunction {

    <T> T doCommunication(Socket socket) throws Throwable;

}
