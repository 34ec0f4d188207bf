/*
 * Builds client-side plumbing for remote calls: a load balancer, a delegator that sends requests
 * through it, and proxies or queue messages that use that delegator. The usual path runs from
 * generateLoadBalancer to generateLoadBalancerDelegator, then to generateRemote or sendToQueue.
 * The inner-microservice overloads pair INNER_MICROSERVICE with the PRIORITY algorithm and pass no
 * server array. The outer overloads pair OUTER_CLIENT with ROUND_ROBIN and need a non-empty server
 * array. The only shared state is three static timing defaults, which setLoadBalancerBaseVariables
 * changes and which the overloads taking just a port type read. closeResources stops the shared
 * thread helpers once remote work is finished.
 */
package com.misaria.impl.client.util;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.impl.balancer.ext.impl.priority.MisaRiaPriorityLoadBalancerImpl;
import com.misaria.impl.balancer.ext.impl.repeat.MisaRiaAbstractRepeatLoadBalancer;
import com.misaria.impl.balancer.ext.impl.roundrobin.MisaRiaRoundRobinLoadBalancerImpl;
import com.misaria.impl.balancer.structure.property.MisaRiaLoadBalancerProperties;
import com.misaria.impl.balancer.structure.wrapper.MisaRiaLoadBalancerPropertiesWrapper;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.client.delegator.balance.MisaRiaQueueLoadBalancerDelegatorImpl;
import com.misaria.impl.client.delegator.balance.MisaRiaRMCLoadBalancerDelegatorImpl;
import com.misaria.impl.client.proxy.remote.interfaces.factory.MisaRiaInputParameterVariablesProducer;
import com.misaria.impl.client.proxy.remote.producer.ext.MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.impl.util.thread.MisaRiaExecutorService;
import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.client.proxy.producer.MisaRiaProxyObjectProducer;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.manager.threadpool.MisaRiaThreadPoolManager;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

import java.util.concurrent.ExecutorService;

public class MisaRiaClientUtil {

    /**
     * The private constructor blocks instantiation, because every member is static and the class
     * is used only through its static methods.
     */
    private MisaRiaClientUtil() {
    }

    /**
     * This is the default interval, in milliseconds, passed to either balancer constructor by the
     * overloads that take only a port type, with or without a server array. Overloads with their
     * own timing parameters shadow this field and never read it.
     */
    private static int howOftenCheckingServerInMillis = 5000;
    /**
     * This is the default repeat count handed to either balancer constructor by the port-type-only
     * overloads. A value passed to setLoadBalancerBaseVariables replaces it for balancers built
     * afterwards.
     */
    private static int repeatsAmount = 3;
    /**
     * This default reaches only the round-robin constructor. Under the PRIORITY algorithm the
     * value is forwarded to generateLoadBalancer but dropped there, so changing it has no effect
     * on inner-microservice balancers.
     */
    private static int changeServerIntervalInMillis = 5000;

    /**
     * Replaces all three defaults at once and checks none of them, so a zero or negative value is
     * stored as given. Balancers built earlier keep the values they received at construction,
     * because the ints were passed by value. Only later calls to the port-type-only overloads see
     * the new numbers.
     */
    public static void setLoadBalancerBaseVariables(int _howOftenCheckingServerInMillis, int _repeatsAmount, int _changeServerIntervalInMillis) {
        howOftenCheckingServerInMillis = _howOftenCheckingServerInMillis;
        repeatsAmount = _repeatsAmount;
        changeServerIntervalInMillis = _changeServerIntervalInMillis;
    }

    /**
     * Builds the balancer in two steps. The algorithm type picks the concrete class, and the
     * balancer type decides whether a server list is attached. The three timing parameters share
     * names with the static fields and hide them, so this method uses only what the caller passes.
     * For example, OUTER_CLIENT with ROUND_ROBIN and a two-element array gives a round-robin
     * balancer holding those two configurations. INNER_MICROSERVICE with PRIORITY and a null array
     * gives a priority balancer with no server list attached. In both cases the connection
     * settings are applied last.
     */
    public static MisaRiaLoadBalancer generateLoadBalancer(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis,
                                                          MisaRiaBalancerType misaRiaBalancerType,
                                                          MisaRiaLoadBalancerAlgorithmType misaRiaLoadBalancerAlgorithmType,
                                                          MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
                                                          MisaRiaBalancerConnectionToServerConfiguration connectionDetailsToConnectMainServersInZone,
                                                          MisaRiaLogger misaRiaLogger) {

        // The variable is typed as the abstract repeat balancer, so the property and connection
        // setters called below work for both concrete classes without a cast.
        MisaRiaAbstractRepeatLoadBalancer misaRiaLoadBalancer = null;

        // Every constant of MisaRiaLoadBalancerAlgorithmType needs a case here. With no default
        // branch, an unmatched constant leaves the balancer null, and the calls below then throw a
        // NullPointerException. A null algorithm type throws a NullPointerException at this
        // switch.
        switch (misaRiaLoadBalancerAlgorithmType) {
            // The priority constructor takes the check interval and repeat count but no
            // change-server interval, so that argument goes unused on this branch.
            case PRIORITY:
                misaRiaLoadBalancer = new MisaRiaPriorityLoadBalancerImpl(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, misaRiaBalancerType);
                break;
            // The round-robin constructor is the only one that takes all three timing values,
            // including the interval for switching servers.
            case ROUND_ROBIN:
                misaRiaLoadBalancer = new MisaRiaRoundRobinLoadBalancerImpl(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, changeServerIntervalInMillis, misaRiaBalancerType);
                break;
        }

        // A null balancer type throws a NullPointerException here. Because this switch runs after
        // the algorithm switch, the balancer object has already been constructed by the time an
        // unsupported type is rejected.
        switch (misaRiaBalancerType) {
            // No server list is attached for inner microservices, and any array the caller passed
            // is ignored here rather than rejected.
            case INNER_MICROSERVICE:
                break;
            case OUTER_CLIENT:
                // Both a null array and an array of length zero go to the exception below. Null
                // elements inside a non-empty array are not checked at this point.
                if (misaRiaMainServerInZoneConfigurations != null && misaRiaMainServerInZoneConfigurations.length > 0) {
                    // The server array is placed in a properties object, the properties are placed
                    // in a wrapper, and only the wrapper is handed to the balancer.
                    MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = new MisaRiaLoadBalancerProperties();
                    misaRiaLoadBalancerProperties.setMisaRiaMainServerInZoneConfigurations(misaRiaMainServerInZoneConfigurations);
                    MisaRiaLoadBalancerPropertiesWrapper misaRiaLoadBalancerPropertiesWrapper = new MisaRiaLoadBalancerPropertiesWrapper();
                    misaRiaLoadBalancerPropertiesWrapper.setMisaRiaLoadBalancerProperties(misaRiaLoadBalancerProperties);
                    misaRiaLoadBalancer.setMisaRiaLoadBalancerPropertiesWrapper(misaRiaLoadBalancerPropertiesWrapper);
                } else {
                    // The message names the balancer type that needed the array, so the failure
                    // shows which configuration was used.
                    throw new IllegalArgumentException("if balancer type is:" + misaRiaBalancerType + " than array of MisaRiaMainServerInZoneConfiguration must be not null and size greater than zero");
                }
                break;
            // Any balancer type constant other than the two handled above ends here, after the
            // balancer has already been built.
            default:
                throw new IllegalArgumentException("can not find load balancer for type:" + misaRiaBalancerType);
        }
        // This runs for both balancer types, so inner and outer balancers alike get the connection
        // settings. Nothing here checks for null, so a null configuration is passed straight to
        // the setter.
        misaRiaLoadBalancer.setConnectionDetailsToConnectMainServersInZone(connectionDetailsToConnectMainServersInZone);

        // The concrete balancer is returned through the interface type, so callers depend only on
        // MisaRiaLoadBalancer.
        return misaRiaLoadBalancer;
    }

    /**
     * Chooses the delegator implementation from the port type alone. The balancer and serializer
     * are handed to the delegator constructor without any checks.
     */
    public static MisaRiaDelegator generateLoadBalancerDelegator(PortType portType,
                                                                MisaRiaLoadBalancer misaRiaLoadBalancer,
                                                                MisaRiaSerializer misaRiaSerializer) {
        // A null port type throws a NullPointerException on this switch. A constant without a case
        // falls through to the throw after the switch, not to a default branch.
        switch (portType) {
            case JLRMC:
                return new MisaRiaRMCLoadBalancerDelegatorImpl(misaRiaLoadBalancer, misaRiaSerializer);
            case QUEUE:
                return new MisaRiaQueueLoadBalancerDelegatorImpl(misaRiaLoadBalancer, misaRiaSerializer);
        }
        // This line is reached only by a port type that matches neither case, because each matched
        // case returns directly.
        throw new IllegalArgumentException("can not find implementation load balancer delegator for port type:" + portType);
    }

    /**
     * Wraps a balancer the caller built, for example through generateLoadBalancer, using the FST
     * serializer singleton. This lets a caller choose the algorithm and balancer type freely.
     */
    public static MisaRiaDelegator generateMicroserviceLoadBalancerDelegator(MisaRiaLoadBalancer misaRiaLoadBalancer, PortType portType) {
        // getInstance returns a shared singleton, so every delegator built through these helpers
        // uses the same serializer object.
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Uses the static defaults, the PRIORITY algorithm and a connection configuration built with
     * its no-argument constructor. If setLoadBalancerBaseVariables was never called, the priority
     * balancer gets 5000 ms and 3 repeats, and the third default, 5000, is dropped.
     */
    public static MisaRiaDelegator generateInnerMicroserviceLoadBalancerDelegator(PortType portType) {

        // The SLF4J-backed logger is taken as a singleton, so balancers from all these overloads
        // log through the same instance.
        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        // Passing null for the server array is allowed only because INNER_MICROSERVICE skips the
        // array check in generateLoadBalancer.
        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.INNER_MICROSERVICE,
                MisaRiaLoadBalancerAlgorithmType.PRIORITY,
                null,
                new MisaRiaBalancerConnectionToServerConfiguration(),
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Same as the inner variant with defaults, except it uses ROUND_ROBIN and requires the server
     * array. A null or empty array makes generateLoadBalancer throw IllegalArgumentException
     * before any delegator is created.
     */
    public static MisaRiaDelegator generateOuterMicroserviceLoadBalancerDelegator(PortType portType, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        // With untouched defaults, the round-robin balancer receives 5000, 3 and 5000, so all
        // three static values are used here.
        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                new MisaRiaBalancerConnectionToServerConfiguration(),
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * The three timing parameters hide the static defaults of the same names, so this overload
     * neither reads nor changes them. The change-server interval is forwarded but unused under
     * PRIORITY.
     */
    public static MisaRiaDelegator generateInnerMicroserviceLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis, PortType portType) {

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.INNER_MICROSERVICE,
                MisaRiaLoadBalancerAlgorithmType.PRIORITY,
                null,
                new MisaRiaBalancerConnectionToServerConfiguration(),
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Explicit timing values go to a round-robin outer balancer, and the static defaults stay as
     * they were. The array rule is the same as in the default outer overload.
     */
    public static MisaRiaDelegator generateOuterMicroserviceLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis, PortType portType, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                new MisaRiaBalancerConnectionToServerConfiguration(),
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Only the two timeouts are set on the connection configuration. Every other socket setting
     * keeps whatever that class's no-argument constructor leaves.
     */
    public static MisaRiaDelegator generateInnerMicroserviceLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis, PortType portType, int connectionTimeoutInMilliseconds, int readTimeoutInMilliseconds) {

        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.INNER_MICROSERVICE,
                MisaRiaLoadBalancerAlgorithmType.PRIORITY,
                null,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Same as the inner timeout overload, but builds a round-robin OUTER_CLIENT balancer over the
     * given server array.
     */
    public static MisaRiaDelegator generateOuterMicroserviceLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis, PortType portType, int connectionTimeoutInMilliseconds, int readTimeoutInMilliseconds, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {

        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Copies every socket option argument into one connection configuration before building a
     * priority balancer. This method checks none of the values, so a zero or negative size, linger
     * or class is passed on as given.
     */
    public static MisaRiaDelegator generateInnerMicroserviceLoadBalancerDelegator(int howOftenCheckingServerInMillis,
                                                                                 int repeatsAmount,
                                                                                 int changeServerIntervalInMillis,
                                                                                 PortType portType,
                                                                                 int connectionTimeoutInMilliseconds,
                                                                                 int readTimeoutInMilliseconds,
                                                                                 boolean isKeepAlive,
                                                                                 boolean isOOBInline,
                                                                                 boolean isTcpNoDelay,
                                                                                 boolean isReuseAddress,
                                                                                 int sendBufferSize,
                                                                                 int receiveBufferSize,
                                                                                 int soLinger,
                                                                                 int trafficClass) {

        // The configuration is fully filled in before generateLoadBalancer runs, because that
        // method attaches it to the balancer as its last step.
        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setKeepAlive(isKeepAlive);
        misaRiaBalancerConnectionToServerConfiguration.setOOBInline(isOOBInline);
        misaRiaBalancerConnectionToServerConfiguration.setTcpNoDelay(isTcpNoDelay);
        misaRiaBalancerConnectionToServerConfiguration.setReuseAddress(isReuseAddress);
        misaRiaBalancerConnectionToServerConfiguration.setSendBufferSize(sendBufferSize);
        misaRiaBalancerConnectionToServerConfiguration.setReceiveBufferSize(receiveBufferSize);
        misaRiaBalancerConnectionToServerConfiguration.setSoLinger(soLinger);
        misaRiaBalancerConnectionToServerConfiguration.setTrafficClass(trafficClass);

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.INNER_MICROSERVICE,
                MisaRiaLoadBalancerAlgorithmType.PRIORITY,
                null,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Outer counterpart of the full-option overload. The server array comes last in the parameter
     * list and must be non-null and non-empty.
     */
    public static MisaRiaDelegator generateOuterMicroserviceLoadBalancerDelegator(int howOftenCheckingServerInMillis,
                                                                                 int repeatsAmount,
                                                                                 int changeServerIntervalInMillis,
                                                                                 PortType portType,
                                                                                 int connectionTimeoutInMilliseconds,
                                                                                 int readTimeoutInMilliseconds,
                                                                                 boolean isKeepAlive,
                                                                                 boolean isOOBInline,
                                                                                 boolean isTcpNoDelay,
                                                                                 boolean isReuseAddress,
                                                                                 int sendBufferSize,
                                                                                 int receiveBufferSize,
                                                                                 int soLinger,
                                                                                 int trafficClass,
                                                                                 MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {

        // The setters run in the same order as in the inner full-option overload, so the two paths
        // build matching configurations from matching arguments.
        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setKeepAlive(isKeepAlive);
        misaRiaBalancerConnectionToServerConfiguration.setOOBInline(isOOBInline);
        misaRiaBalancerConnectionToServerConfiguration.setTcpNoDelay(isTcpNoDelay);
        misaRiaBalancerConnectionToServerConfiguration.setReuseAddress(isReuseAddress);
        misaRiaBalancerConnectionToServerConfiguration.setSendBufferSize(sendBufferSize);
        misaRiaBalancerConnectionToServerConfiguration.setReceiveBufferSize(receiveBufferSize);
        misaRiaBalancerConnectionToServerConfiguration.setSoLinger(soLinger);
        misaRiaBalancerConnectionToServerConfiguration.setTrafficClass(trafficClass);

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        // The only differences from the inner full-option call are the balancer type, the
        // algorithm and the server array.
        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * A new proxy producer is created on every call and not kept, so repeated calls each build a
     * separate producer around the same delegator. The service name is passed along with the
     * interface class.
     */
    public static <T> T generateRemote(MisaRiaDelegator misaRiaDelegator, String microserviceName, String serviceName, Class serviceClass) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator).produceObject(serviceClass, serviceName);
    }

    /**
     * Same as the overload above, except no service name is given, so the producer works from the
     * class alone.
     */
    public static <T> T generateRemote(MisaRiaDelegator misaRiaDelegator, String microserviceName, Class serviceClass) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator).produceObject(serviceClass);
    }

    /**
     * The variables producer goes to the producer constructor, so it applies to every method of
     * the returned proxy.
     */
    public static <T> T generateRemote(MisaRiaDelegator misaRiaDelegator, String microserviceName, String serviceName, Class serviceClass, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator,
                misaRiaInputParameterVariablesProducer
        ).produceObject(serviceClass, serviceName);
    }

    /**
     * Combines the variables producer with the class-only lookup, again building a fresh producer
     * for this single proxy.
     */
    public static <T> T generateRemote(MisaRiaDelegator misaRiaDelegator, String microserviceName, Class serviceClass, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator,
                misaRiaInputParameterVariablesProducer
        ).produceObject(serviceClass);
    }

    /**
     * Sends one message synchronously through the delegator rather than through a generated proxy.
     * The application, service, method and bus names plus the argument array are packed into a
     * single input parameter.
     */
    public static <T> T sendToQueue(MisaRiaDelegator misaRiaDelegator, String microserviceName, String serviceName, String methodName, String busName, Object[] methodParamArray) throws MisaRiaDelegatorException {
        MisaRiaInputParameter misaRiaInputParameter = new MisaRiaInputParameter();
        misaRiaInputParameter.setApplicationName(microserviceName);
        misaRiaInputParameter.setServiceName(serviceName);
        misaRiaInputParameter.setMethodName(methodName);
        misaRiaInputParameter.setAsynchronousBusName(busName);
        misaRiaInputParameter.setParamArray(methodParamArray);

        // Any MisaRiaDelegatorException from the delegator propagates unchanged to the caller. If
        // the delegator returns null, the next line throws a NullPointerException.
        MisaRiaOutputParameter misaRiaOutputParameter = misaRiaDelegator.delegate(misaRiaInputParameter);

        // The cast is unchecked because of erasure. A result that does not match the caller's T
        // fails with ClassCastException where the caller assigns it, not here.
        return (T) misaRiaOutputParameter.getResultObject();
    }

    /**
     * Both helpers are reached through static access or a singleton, so stopping them affects
     * every user in the JVM, not only delegators built by this class.
     */
    public static void closeResources() {
        MisaRiaThreadWaiterManager.getInstance().stop();
        MisaRiaExecutorService.stop();
    }

    /**
     * Returns the executor service with the given name from the thread pool manager of the MisaRia system container.
     */
    public static ExecutorService getExecutorServiceByNameManagedByMisaRia(String threadPoolName) {
        // Both null checks turn a missing container or manager into an IllegalStateException with
        // a message, instead of a NullPointerException at the lookup.
        MisaRiaSystemContainer misaRiaSystemContainer = MisaRiaSystemContainer.getInstance();
        if (misaRiaSystemContainer == null) {
            throw new IllegalStateException("fatal error: MisaRiaSystemContainer instance is null");
        }
        // The manager comes from the container's microservice thread-pool getter, so only pools
        // registered with that manager can be found by name.
        MisaRiaThreadPoolManager misaRiaThreadPoolManager = misaRiaSystemContainer.getMisaRiaMicroserviceThreadPoolManager();
        if (misaRiaThreadPoolManager == null) {
            throw new IllegalStateException("fatal error: MisaRiaThreadPoolManager instance is null");
        }
        // What comes back for a name the manager does not know is decided by the manager, not by
        // this method.
        return misaRiaThreadPoolManager.getExecutorServiceByName(threadPoolName);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // --------------------------------------------- DEPRECATED METHODS ------------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    @Deprecated
    public static MisaRiaDelegator generateOuterClientLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis,
                                                                           PortType portType,
                                                                           MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
                                                                           MisaRiaLogger misaRiaLogger,
                                                                           MisaRiaSerializer misaRiaSerializer) {

        // The caller supplies the logger and serializer here, unlike the non-deprecated outer
        // overloads, which always use the singletons. The connection configuration is the
        // no-argument default.
        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                new MisaRiaBalancerConnectionToServerConfiguration(),
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * The body matches generateOuterMicroserviceLoadBalancerDelegator with three timing values,
     * port type and array, so that overload gives the same result.
     */
    @Deprecated
    public static MisaRiaDelegator generateOuterClientLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis, PortType portType, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                new MisaRiaBalancerConnectionToServerConfiguration(),
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * The caller-supplied logger and serializer plus two timeouts produce the same balancer and
     * delegator as the five-argument-plus-timeouts path with those collaborators.
     */
    @Deprecated
    public static MisaRiaDelegator generateOuterClientLoadBalancerDelegator(int howOftenCheckingServerInMillis,
                                                                           int repeatsAmount,
                                                                           int changeServerIntervalInMillis,
                                                                           PortType portType,
                                                                           MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
                                                                           MisaRiaLogger misaRiaLogger,
                                                                           MisaRiaSerializer misaRiaSerializer,
                                                                           int connectionTimeoutInMilliseconds,
                                                                           int readTimeoutInMilliseconds,
                                                                           long expectedCheckResponseTimeInMillis) {

        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Same steps as the overload above. The connection configuration carries only the two
     * timeouts.
     */
    @Deprecated
    public static MisaRiaDelegator generateOuterClientLoadBalancerDelegator(int howOftenCheckingServerInMillis,
                                                                           int repeatsAmount,
                                                                           int changeServerIntervalInMillis,
                                                                           PortType portType,
                                                                           MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
                                                                           MisaRiaLogger misaRiaLogger,
                                                                           MisaRiaSerializer misaRiaSerializer,
                                                                           int connectionTimeoutInMilliseconds,
                                                                           int readTimeoutInMilliseconds) {

        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Uses the singleton logger and serializer, and sets only the two timeouts on the connection
     * configuration.
     */
    @Deprecated
    public static MisaRiaDelegator generateOuterClientLoadBalancerDelegator(int howOftenCheckingServerInMillis,
                                                                           int repeatsAmount,
                                                                           int changeServerIntervalInMillis,
                                                                           PortType portType,
                                                                           MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
                                                                           int connectionTimeoutInMilliseconds,
                                                                           int readTimeoutInMilliseconds,
                                                                           long expectedCheckResponseTimeInMillis) {

        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Skips generateLoadBalancer. It builds a round-robin balancer with the four-argument
     * constructor and then sets the balancer type through a setter. It never sets a connection
     * configuration or server list, and it always returns the RMC delegator, whatever transport
     * the caller wants.
     */
    @Deprecated
    public static MisaRiaDelegator generateMisaRiaRMCLoadBalancerDelegatorImpl(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis) {
        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
        MisaRiaRoundRobinLoadBalancerImpl misaRiaLoadBalancer = new MisaRiaRoundRobinLoadBalancerImpl(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, changeServerIntervalInMillis);
        // The type is set after construction because this constructor, unlike the five-argument
        // one used in generateLoadBalancer, takes no balancer type.
        misaRiaLoadBalancer.setMisaRiaBalancerType(MisaRiaBalancerType.INNER_MICROSERVICE);
        return new MisaRiaRMCLoadBalancerDelegatorImpl(misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Matches generateOuterMicroserviceLoadBalancerDelegator with timeouts. Only the position of
     * the server array among the parameters differs.
     */
    @Deprecated
    public static MisaRiaDelegator generateOuterClientLoadBalancerDelegator(int howOftenCheckingServerInMillis, int repeatsAmount, int changeServerIntervalInMillis, PortType portType, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations, int connectionTimeoutInMilliseconds, int readTimeoutInMilliseconds) {

        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeoutInMilliseconds);
        misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeoutInMilliseconds);

        MisaRiaLogger misaRiaLogger = MisaRiaLoggerOverSLF4JImpl.getInstance();
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

        MisaRiaLoadBalancer misaRiaLoadBalancer = generateLoadBalancer(howOftenCheckingServerInMillis,
                repeatsAmount,
                changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT,
                MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN,
                misaRiaMainServerInZoneConfigurations,
                misaRiaBalancerConnectionToServerConfiguration,
                misaRiaLogger);

        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * The body is the same as generateMicroserviceLoadBalancerDelegator. Only the name, which
     * mentions inner microservices, is different, and the balancer's own type is not checked.
     */
    @Deprecated
    public static MisaRiaDelegator generateInnerMicroserviceLoadBalancerDelegator(MisaRiaLoadBalancer misaRiaLoadBalancer, PortType portType) {
        MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
        return generateLoadBalancerDelegator(portType, misaRiaLoadBalancer, misaRiaSerializer);
    }

    /**
     * Returns the producer itself, with a caller-chosen logger, so one producer can serve many
     * produceObject calls. generateRemote instead builds a throwaway producer for each proxy.
     */
    @Deprecated
    public static MisaRiaProxyObjectProducer generateProxyObjectProducer(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaLogger misaRiaLogger) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator, misaRiaLogger);
    }

    /**
     * Takes both a caller logger and a variables producer, and passes the four arguments to the
     * four-argument producer constructor.
     */
    @Deprecated
    public static MisaRiaProxyObjectProducer generateProxyObjectProducer(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaLogger misaRiaLogger, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator, misaRiaLogger, misaRiaInputParameterVariablesProducer);
    }

    /**
     * This is the two-argument producer, the same construction generateRemote uses internally for
     * its class and service-name variants.
     */
    @Deprecated
    public static MisaRiaProxyObjectProducer generateProxyObjectProducer(String microserviceName, MisaRiaDelegator misaRiaDelegator) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator);
    }

    /**
     * Pairs the delegator with a variables producer but leaves the logger choice to the producer
     * constructor.
     */
    @Deprecated
    public static MisaRiaProxyObjectProducer generateProxyObjectProducer(String microserviceName, MisaRiaDelegator misaRiaDelegator, MisaRiaInputParameterVariablesProducer misaRiaInputParameterVariablesProducer) {
        return new MisaRiaRemoteProxyObjectSupportsExceptionProducerImpl(microserviceName, misaRiaDelegator, misaRiaInputParameterVariablesProducer);
    }

    /**
     * Generates remote interface implementation according to interface class name.
     *
     * @param <T> must implements interfaceClassName
     * @return generated remote implementation by interface class name
     */
    @Deprecated
    public static <T> T generateRemoteInterface(MisaRiaProxyObjectProducer misaRiaProxyObjectProducer, Class interfaceClassName, String remoteServiceName) {
        // The cast to T is unchecked, so a caller expecting a type the proxy does not implement
        // fails at its own assignment.
        return (T) misaRiaProxyObjectProducer.produceObject(interfaceClassName, remoteServiceName);
    }

    /**
     * Generates remote interface implementation according to interface class name.
     *
     * @param <T> must implements interfaceClassName
     * @return generated remote implementation by interface class name
     */
    @Deprecated
    public static <T> T generateRemoteInterface(MisaRiaProxyObjectProducer misaRiaProxyObjectProducer, Class interfaceClassName) {
        // The service name is omitted, so the producer's class-only variant decides which remote
        // service to use.
        return (T) misaRiaProxyObjectProducer.produceObject(interfaceClassName);
    }

    /**
     * This overload and the non-deprecated generateRemote differ by first parameter type, producer
     * versus delegator, so the compiler picks between them from that argument.
     */
    @Deprecated
    public static <T> T generateRemote(MisaRiaProxyObjectProducer misaRiaProxyObjectProducer, Class interfaceClassName, String remoteServiceName) {
        return generateRemoteInterface(misaRiaProxyObjectProducer, interfaceClassName, remoteServiceName);
    }

    /**
     * Forwards to the class-only generateRemoteInterface, so it returns whatever the given
     * producer builds for that interface.
     */
    @Deprecated
    public static <T> T generateRemote(MisaRiaProxyObjectProducer misaRiaProxyObjectProducer, Class interfaceClassName) {
        return generateRemoteInterface(misaRiaProxyObjectProducer, interfaceClassName);
    }

    /**
     * Selects the balancer class inside generateLoadBalancer. Each constant needs a matching case
     * there, or the balancer stays null and the setter calls fail.
     */
    public enum MisaRiaLoadBalancerAlgorithmType {
        /**
         * PRIORITY builds the priority balancer and ROUND_ROBIN builds the round-robin one. The
         * convenience overloads use PRIORITY for inner microservices and ROUND_ROBIN for outer
         * clients.
         */
        PRIORITY, ROUND_ROBIN
    }
}
