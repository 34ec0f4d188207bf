/*
 * Callback from an Object array to a caller-typed result, throwing any Throwable.
 */
package com.misaria.interfaces.function;

public interface MisaRiaCallbackWithArgsAndResultFunction {

    <T> T call(Object[] args) throws Throwable;
}
