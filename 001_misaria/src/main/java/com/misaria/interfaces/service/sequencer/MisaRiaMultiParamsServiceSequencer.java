package com.misaria.interfaces.service.sequencer;

/**
 * all parameters are provided as a single object (array) here instead of multiple parameters
 */
public interface MisaRiaMultiParamsServiceSequencer {

    /**
     * Declares Throwable, so callers must catch Errors as well as exceptions.
     */
    public Object doSequence(Object[] parameters) throws Throwable;
}
