/*
 * Sends a client request to a microservice instance reached through a MisaRiaLoadBalancer and
 * returns the decoded reply. delegate gives the balancer the input's application name, the
 * subclass's port type and a callback. The callback serializes the input, frames it with the
 * request and session ids, exchanges it over the supplied socket with the Jlrmc protocol helper
 * and deserializes the reply. Subclasses only choose the port type. start and stop, and the
 * deprecated before and after, forward to the balancer's own start and stop.
 */
package com.misaria.impl.client.delegator.balance.base;

import com.misaria.impl.util.communication.input.MisaRiaCommunicationProtocolInput;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.communication.protocol.jlrmc.MisaRiaCommunicationJlrmcProtocolUtil;
import com.misaria.impl.util.communication.protocol.queue.MisaRiaCommunicationQueueProtocolUtil;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.balancer.exception.MisaRiaLoadBalancerException;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

import java.net.Socket;

public abstract class MisaRiaLoadBalancerAbstractBaseDelegator implements MisaRiaDelegator {

    /**
     * This one balancer is used by every delegate call and by every lifecycle method below.
     */
    protected MisaRiaLoadBalancer<MisaRiaCommunicationProtocolInput, MisaRiaCommunicationProtocolOutput> misaRiaLoadBalancer;

    protected MisaRiaSerializer misaRiaSerializer;

    protected MisaRiaCommunicationJlrmcProtocolUtil misaRiaCommunicationJlrmcProtocolUtil;

    protected MisaRiaCommunicationQueueProtocolUtil misaRiaCommunicationQueueProtocolUtil;

    public MisaRiaLoadBalancerAbstractBaseDelegator(MisaRiaLoadBalancer misaRiaLoadBalancer,
                                                   MisaRiaSerializer misaRiaSerializer) {
        this.misaRiaLoadBalancer = misaRiaLoadBalancer;
        this.misaRiaSerializer = misaRiaSerializer;

        // The protocol helpers come from their getInstance methods rather than from the
        // constructor arguments.
        misaRiaCommunicationJlrmcProtocolUtil = MisaRiaCommunicationJlrmcProtocolUtil.getInstance();
        misaRiaCommunicationQueueProtocolUtil = MisaRiaCommunicationQueueProtocolUtil.getInstance();
    }

    @Override
    public MisaRiaOutputParameter delegate(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {

        // The application name is handed to the balancer as the microservice name, and it also
        // labels both error messages.
        String microserviceName = misaRiaInputParameter.getApplicationName();

        try {

            // The balancer calls the function with a socket it chose; whatever it returns is cast
            // to MisaRiaOutputParameter below.
            Object result = misaRiaLoadBalancer.executeBalanceCommunication(microserviceName, getPortType(), new MisaRiaLoadBalancerCommunicationResultFunction() {

                @Override
                public MisaRiaOutputParameter doCommunication(Socket socket) throws Throwable {

                    try {

                        // The ids are set on the protocol frame itself and are also part of the
                        // input object that gets serialized.
                        String requestId = misaRiaInputParameter.getRequestId();
                        String sessionId = misaRiaInputParameter.getSessionId();

                        byte[] input = misaRiaSerializer.serialize(misaRiaInputParameter);

                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput = new MisaRiaCommunicationProtocolInput.Builder().
                                microserviceName(microserviceName).
                                requestId(requestId).
                                sessionId(sessionId).
                                input(input).
                                createMisaRiaCommunicationProtocolInput();

                        // Send comes before receive, and the reply is read from the same socket
                        // that carried the request.
                        misaRiaCommunicationJlrmcProtocolUtil.send(socket, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput = misaRiaCommunicationJlrmcProtocolUtil.receive(socket);

                        byte[] output = misaRiaCommunicationProtocolOutput.getOutput();

                        // The reply bytes are decoded with the same serializer that encoded the
                        // request, so both ends must use a matching format.
                        return misaRiaSerializer.deserialize(output);

                    } catch (Throwable th) {

                        // Any failure, including a failed cast of the deserialized object, leaves
                        // the function as a MisaRiaLoadBalancerException naming the microservice.
                        throw new MisaRiaLoadBalancerException("an error occurred for microservice" + microserviceName + " during send/received object to/from server caused by:", th);
                    }
                }
            });


            // If the balancer hands back an object of another type, this cast throws
            // ClassCastException, and the catch below wraps it like any other failure.
            return (MisaRiaOutputParameter) result;

        } catch (Throwable th) {
            // Every failure, including a MisaRiaLoadBalancerException raised by the callback,
            // leaves as a MisaRiaDelegatorException; MisaRiaCommandImpl turns that into its code
            // 05.
            throw new MisaRiaDelegatorException("an unexpected error occurred during delegate request to microservice:" +
                    microserviceName + " caused by:", th);
        }
    }

    /**
     * Each subclass supplies this value, and it is passed to the balancer on every delegate call.
     */
    protected abstract PortType getPortType();

    @Override
    @Deprecated
    public void after() throws MisaRiaDelegatorException {
        // This makes the same call as stop().
        misaRiaLoadBalancer.stop();
    }

    @Override
    @Deprecated
    public void before() throws MisaRiaDelegatorException {
        // This makes the same call as start().
        misaRiaLoadBalancer.start();
    }

    @Override
    public void start() throws MisaRiaDelegatorException {
        misaRiaLoadBalancer.start();
    }

    @Override
    public void stop() throws MisaRiaDelegatorException {
        misaRiaLoadBalancer.stop();
    }
}
