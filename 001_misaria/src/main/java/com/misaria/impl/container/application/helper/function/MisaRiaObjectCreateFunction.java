package com.misaria.impl.container.application.helper.function;

/**
 * Creates one default object of the application container helper; the helper calls it only when
 * the user has not defined a bean of the same name.
 */
public interface MisaRiaObjectCreateFunction<T> {

    T createObject() throws Throwable;
}
