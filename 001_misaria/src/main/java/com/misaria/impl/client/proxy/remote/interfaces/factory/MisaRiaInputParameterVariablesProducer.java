package com.misaria.impl.client.proxy.remote.interfaces.factory;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;

/**
 * Lets the caller of a remote proxy add its own variables (session, user, locale, privileges ...)
 * to each input parameter before it is sent.
 */
public interface MisaRiaInputParameterVariablesProducer {

    void produceVariables(MisaRiaInputParameter misaRiaInputParameter);
}
