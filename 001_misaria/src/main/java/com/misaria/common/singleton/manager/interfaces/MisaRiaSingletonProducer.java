package com.misaria.common.singleton.manager.interfaces;

/**
 * produce() may throw any Throwable, Errors included, so callers must catch Throwable, not only
 * Exception.
 */
public interface MisaRiaSingletonProducer {

    /**
     * This method produce new MisaRiaSingleton instance on specified class
     *
     * @return Object type of Object produced by specified MisaRiaSingletonProducer child implementation
     * @throws Throwable when there are problems with Object creation or some execution exception was thrown
     */
    Object produce() throws Throwable;
}
