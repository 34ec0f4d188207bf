/*
 * Reports a named service's outcome: a result on success, a Throwable on error.
 */
package com.misaria.interfaces.function;

public interface MisaRiaQueueReactiveFunction {

    void onSuccess(String serviceName, Object result);

    void onError(String serviceName, Throwable t);
}
