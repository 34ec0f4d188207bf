/*
 * Callback taking an Object array that returns nothing and may throw checked Exceptions.
 */
package com.misaria.interfaces.function;

public interface MisaRiaCallbackWithArgsFunction {

    void call(Object[] args) throws Exception;
}
