/*
 * Returns a generically typed object from no argument, an interface class, or that class plus a
 * service name or input parameter.
 */
package com.misaria.interfaces.client.proxy.producer;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;

public interface MisaRiaProxyObjectProducer {
    <T> T produceObject(Class interfaceClass);

    <T> T produceObject();

    <T> T produceObject(Class interfaceClass, String serviceName);

    <T> T produceObject(Class interfaceClass, MisaRiaInputParameter inputParam);
}
