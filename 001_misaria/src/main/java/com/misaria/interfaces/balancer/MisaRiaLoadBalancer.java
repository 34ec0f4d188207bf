package com.misaria.interfaces.balancer;

import com.misaria.interfaces.balancer.exception.MisaRiaLoadBalancerException;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationVoidFunction;
import com.misaria.interfaces.common.enums.PortType;

import java.net.Socket;

/**
 * This interface allow to obtain connection from configured server.
 * Every thread should ask to object implements MisaRiaLoadBalancer to get available connection socket
 * All methods on implementation is thread-safe.
 */
public interface MisaRiaLoadBalancer<INPUT, OUTPUT> {

    /**
     * This method execute method doCommunication from object MisaRiaLoadBalancerCommunicationResultFunction in context
     * port that is in configuration and with
     * {@link com.misaria.interfaces.common.to.MisaRiaService} to searching available connection.
     *
     * @param misaRiaServiceToString {@link String} to identify service
     * @param portType {@link PortType} to execute in
     * @param functionWithResult {@link MisaRiaLoadBalancerCommunicationResultFunction} interface
     *      implementation with method doCommunication.
     *
     * @return generic return type of method doCommunication.
     *
     * @throws MisaRiaLoadBalancerException when no available connection can be found
     */
    public <T> T executeBalanceCommunication(String misaRiaServiceToString,
            PortType portType,
            MisaRiaLoadBalancerCommunicationResultFunction functionWithResult)
            throws MisaRiaLoadBalancerException, Throwable;

    /**
     * Method to search connection for specified {@link com.misaria.interfaces.common.to.MisaRiaService} and port in configuration.
     *
     * Instance MUST be returned to caller only when there is
     * socket available to connect, i.e. - may be represented node to {@link com.misaria.interfaces.common.to.MisaRiaService} is running
     *
     * This method shouldn't be called thread safe but inside class the thread safe should be guaranteed.
     * Also every node should check during iteration over possible connections is the {@link com.misaria.interfaces.common.to.MisaRiaService}
     * is running on the end of the connection.
     *
     * @param misaRiaService {@link String} to identify service
     * @param portType {@link PortType} chosen in certain method
     * @return {@link Socket} which is available to use and there is running {@link com.misaria.interfaces.common.to.MisaRiaService}
     * on node related to returned connection
     * @throws MisaRiaLoadBalancerException if there is no node for the {@link com.misaria.interfaces.common.to.MisaRiaService}
     */
    public Socket getFirstAvailableOpenSocket(String misaRiaService, PortType portType) throws MisaRiaLoadBalancerException;

    /**
     * Method to return {@link Socket} that was taken by {@link #getFirstAvailableOpenSocket(String, PortType)}
     *
     * SHOULD BE CALLED ONLY ONCE AFTER {@link #getFirstAvailableOpenSocket(String, PortType)}
     *
     * This method check is socket really returned by {@link #getFirstAvailableOpenSocket(String, PortType)} method if yes then decrease counter
     * otherwise just leave method
     *
     * @param socket socket to return
     */
    public void returnSocket(Socket socket);


    /**
     * Runs the void function against every node of the service, not just the first available one.
     * Because both this method and the function declare Throwable, callers must be ready for any
     * exception the function throws.
     */
    public void executeCommunicationOnAllNodes(String misaRiaServiceToString, PortType portType,
            MisaRiaLoadBalancerCommunicationVoidFunction communicationFunction) throws MisaRiaLoadBalancerException, Throwable;


    public String getName();

    public void start();

    public void stop();

    int getHowOftenCheckingServerInMillis();

    /**
     * T is inferred at the call site and is not checked here. If the caller's expected type does
     * not match the function's result, the failure is a ClassCastException in the caller.
     */
    public <T> T executeCommunicationOnThisNode(String misaRiaService, PortType portType, MisaRiaLoadBalancerCommunicationResultFunction communicationFunction)
            throws MisaRiaLoadBalancerException, Throwable;

    /**
     * Returns a plain count for the given service identifier. Its type has no sentinel for an
     * unknown service, so callers cannot tell "unknown" from any other count.
     */
    int getServerAmountBasedOnServiceRepository(String misaRiaService);

}
