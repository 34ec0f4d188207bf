/*
 * Holds the microservice name, delegator and optional input-parameter-variables producer shared by
 * subclasses that build remote proxies. It turns an interface class into a proxy name for the
 * produceObject(Class, String) call, while both deprecated produceObject overloads throw
 * UnsupportedOperationException on every call.
 */
package com.misaria.impl.client.proxy.remote.producer;

import com.misaria.impl.client.proxy.remote.interfaces.factory.MisaRiaInputParameterVariablesProducer;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.client.proxy.producer.MisaRiaProxyObjectProducer;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;

public abstract class MisaRiaBaseAbstractRemoteProxyObjectProducer implements MisaRiaProxyObjectProducer {

    protected String microserviceName;

    protected MisaRiaDelegator misaRiaDelegator;

    /**
     * The two-argument constructor leaves this null until the setter is called.
     */
    protected MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer;

    protected MisaRiaBaseAbstractRemoteProxyObjectProducer(String microserviceName, MisaRiaDelegator misaRiaDelegator) {
        this(microserviceName, misaRiaDelegator, null);
    }

    protected MisaRiaBaseAbstractRemoteProxyObjectProducer(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        this.microserviceName = microserviceName;
        this.misaRiaDelegator = misaRiaDelegator;
        this.misaRiaInputParameterVariablesProducer = misaRiaInputParameterVariablesProducer;
    }

    @Override
    @Deprecated
    public <T> T produceObject() {
        throw new UnsupportedOperationException("this method is not implemented starting from Seleucia version");
    }

    @Override
    @Deprecated
    public <T> T produceObject(Class interfaceClass, MisaRiaInputParameter misaRiaInputParameter) {
        throw new UnsupportedOperationException("this method is not implemented starting from Seleucia version");
    }

    /**
     * Only the first character of the simple name is lower-cased, so OrderService becomes
     * orderService and URLService becomes uRLService. An anonymous class has an empty simple name,
     * so c[0] throws ArrayIndexOutOfBoundsException, and a null class throws NullPointerException.
     */
    @Override
    public <T> T produceObject(Class interfaceClass) {
        String className = interfaceClass.getSimpleName();
        char[] c = className.toCharArray();
        c[0] = Character.toLowerCase(c[0]);
        className = new String(c);
        return produceObject(interfaceClass, className);
    }

    public MisaRiaInputParameterVariablesProducer getMisaRiaInputParameterVariablesProducer() {
        return misaRiaInputParameterVariablesProducer;
    }

    public void setMisaRiaInputParameterVariablesProducer(MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        this.misaRiaInputParameterVariablesProducer = misaRiaInputParameterVariablesProducer;
    }
}
