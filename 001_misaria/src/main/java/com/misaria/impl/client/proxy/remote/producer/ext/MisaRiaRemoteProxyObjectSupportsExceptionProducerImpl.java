/*
 * Builds proxies whose every call is turned into one remote request on the delegator. The
 * microservice name, delegator and optional variables producer are held by the base class; the
 * logger is held here and only adds a debug line. Each produceObject call creates a new handler
 * bound to its service name, and each method call inside it builds a new input parameter and a new
 * MisaRiaCommandImpl, so calls share no per-call state.
 */
package com.misaria.impl.client.proxy.remote.producer.ext;

import com.misaria.impl.client.command.MisaRiaCommandImpl;
import com.misaria.impl.client.proxy.remote.interfaces.factory.MisaRiaInputParameterVariablesProducer;
import com.misaria.impl.client.proxy.remote.producer.MisaRiaBaseAbstractRemoteProxyObjectProducer;
import com.misaria.impl.util.security.MisaRiaSecurityUtil;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Produces a java.lang.reflect.Proxy of a service interface: each call becomes one
 * MisaRiaInputParameter (microservice, service and method names, the arguments, a random request
 * id, no sequence name) run through MisaRiaCommandImpl on the delegator. The result object comes
 * back as the return value; a remote service error comes back as the MisaRiaCommandException built
 * from the remote exception model. Methods of Object are answered locally.
 */
public class MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl extends MisaRiaBaseAbstractRemoteProxyObjectProducer {

    /**
     * Stays null with the constructors that take no logger, which turns the debug line off.
     */
    private MisaRiaLogger misaRiaLogger;

    /**
     * The four constructors cover each combination of an optional logger and an optional variables
     * producer.
     */
    public MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(String microserviceName, MisaRiaDelegator misaRiaDelegator) {
        super(microserviceName, misaRiaDelegator);
    }

    public MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaLogger misaRiaLogger) {
        super(microserviceName, misaRiaDelegator);
        this.misaRiaLogger = misaRiaLogger;
    }

    public MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        super(microserviceName, misaRiaDelegator, misaRiaInputParameterVariablesProducer);
    }

    public MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaLogger misaRiaLogger, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        super(microserviceName, misaRiaDelegator, misaRiaInputParameterVariablesProducer);
        this.misaRiaLogger = misaRiaLogger;
    }

    @Override
    public <T> T produceObject(Class interfaceClass, String serviceName) {
        // The proxy implements only interfaceClass and uses its class loader; the returned object
        // is cast to T unchecked, so a wrong T fails at the caller.
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Object methods are answered here so that equals, hashCode and toString never
                // cause a remote call.
                if (method.getDeclaringClass().equals(Object.class)) {
                    switch (method.getName()) {
                        case "equals":
                            // Identity equality: two proxies made for the same service are not
                            // equal.
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            // Proxy dispatches only equals, hashCode and toString from Object, so
                            // this branch is toString.
                            return "remote proxy of service:" + serviceName + " in microservice:" + microserviceName;
                    }
                }
                MisaRiaInputParameter misaRiaInputParameter = new MisaRiaInputParameter();
                misaRiaInputParameter.setApplicationName(microserviceName);
                misaRiaInputParameter.setServiceName(serviceName);
                // Only the method name is sent, not the parameter types, so overloads of one name
                // share the same name field.
                misaRiaInputParameter.setMethodName(method.getName());
                // A method without parameters gets null args; an empty array is sent instead.
                misaRiaInputParameter.setParamArray(args == null ? new Object[0] : args);
                // A new random id for each call, shown in the debug line below.
                misaRiaInputParameter.setRequestId(MisaRiaSecurityUtil.getSecureRandomHexString());
                // Runs after the fixed fields are set, so the producer can read them and could
                // overwrite them.
                if (misaRiaInputParameterVariablesProducer != null) {
                    misaRiaInputParameterVariablesProducer.produceVariables(misaRiaInputParameter);
                }
                // The check avoids building the debug string in any other log mode.
                if (misaRiaLogger != null && misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                    misaRiaLogger.log(1, LogMode.DEBUG, "calling remotely method:" + method.getName() + " of service:" + serviceName + " in microservice:" + microserviceName + " with request id:" + misaRiaInputParameter.getRequestId());
                }
                return new MisaRiaCommandImpl(misaRiaDelegator).executeWitResult(misaRiaInputParameter);
            }
        });
    }
}
