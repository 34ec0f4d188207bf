package com.misaria.interfaces.client.delegator;

import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;

/**
 * Turns one input parameter into an output parameter; every method reports failure only through
 * the checked MisaRiaDelegatorException.
 */
public interface MisaRiaDelegator {
    MisaRiaOutputParameter delegate(MisaRiaInputParameter inputObj)
        throws MisaRiaDelegatorException;

    void start() throws MisaRiaDelegatorException;

    void stop() throws MisaRiaDelegatorException;

    @Deprecated
    void before() throws MisaRiaDelegatorException;

    @Deprecated
    void after() throws MisaRiaDelegatorException;
}
