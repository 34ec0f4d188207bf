/*
 * Callback with no arguments that returns a caller-typed result and may throw any Throwable.
 */
package com.misaria.interfaces.function;

public interface MisaRiaCallbackWithResultFunction {

    <T> T call() throws Throwable;
}
