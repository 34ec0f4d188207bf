/*
 * Callback with no arguments, no result and no checked exceptions.
 */
package com.misaria.interfaces.function;

public interface MisaRiaCallbackFunction {

    void call();
}
