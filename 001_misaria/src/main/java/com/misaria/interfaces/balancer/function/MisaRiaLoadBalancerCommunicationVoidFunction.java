/*
 * Callback run on a Socket with no result; may throw any Throwable.
 */
package com.misaria.interfaces.balancer.function;

import java.net.Socket;

public interface MisaRiaLoadBalancerCommunicationVoidFunction {

    void doCommunication(Socket socket) throws Throwable;

}
