package com.misaria.entrypoint.command.forwarder.base.microservice;

import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNotConnectedException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderReadTimeoutException;
import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilException;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilNotConnectedException;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilReadTimeoutException;
import com.misaria.impl.util.communication.factory.socket.MisaRiaCommunicationProtocolUtilSocketFactory;
import com.misaria.impl.util.communication.function.PrintStreamFunction;
import com.misaria.impl.util.communication.function.SerializeDeserializeFunction;
import com.misaria.impl.util.communication.function.exception.SerializeDeserializeFunctionException;
import com.misaria.impl.util.communication.protocol.transmission.MisaRiaCommunicationTransmissionProtocolUtil;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;

/**
 * Base for sending transmission commands to a microservice process over its TRANSMISSION port,
 * in transmission frames, with the text lines the microservice prints streamed to a
 * PrintStreamFunction.
 */
public class MisaRiaBaseMicroserviceTransmissionEntryPointCommandForwarder {

    /**
     * Starts as the shared Java serializer, which the microservice TRANSMISSION port speaks (the
     * load balancer helper sets the same); setMisaRiaSerializer can replace it.
     */
    private MisaRiaSerializer misaRiaSerializer;
    private MisaRiaCommunicationProtocolUtilSocketFactory misaRiaCommunicationProtocolUtilSocketFactory;
    private MisaRiaCommunicationTransmissionProtocolUtil misaRiaCommunicationTransmissionProtocolUtil;

    public MisaRiaBaseMicroserviceTransmissionEntryPointCommandForwarder(MisaRiaCommunicationProtocolUtilSocketFactory misaRiaCommunicationProtocolUtilSocketFactory) {
        this.misaRiaCommunicationProtocolUtilSocketFactory = misaRiaCommunicationProtocolUtilSocketFactory;
        this.misaRiaSerializer = MisaRiaJavaSerializerImpl.getInstance();
        this.misaRiaCommunicationTransmissionProtocolUtil = MisaRiaCommunicationTransmissionProtocolUtil.getInstance();
    }

    /**
     * Sends input to address:transmissionPort and returns the deserialized reply. Failures are
     * mapped by kind: not connected, read timeout, or the general forwarder exception for any
     * other protocol error.
     */
    protected <T> T forwardCommand(Object input, String address, int transmissionPort, int connectionTimeout, int readTimeout, PrintStreamFunction printStreamFunction)
            throws MisaRiaEntryPointCommandForwarderException, MisaRiaEntryPointCommandForwarderNotConnectedException, MisaRiaEntryPointCommandForwarderReadTimeoutException {
        try {
            // A new SerializeDeserializeFunction is built on every call. It reads the serializer
            // field when it runs, so a serializer set later applies to calls made after that.
            Object output = this.misaRiaCommunicationTransmissionProtocolUtil.sendAndReceiveObjectWithPrintStreamingAndSocketManaging(readTimeout,
                    address,
                    transmissionPort,
                    connectionTimeout,
                    input,
                    false,
                    this.misaRiaCommunicationProtocolUtilSocketFactory,
                    printStreamFunction,
                    new SerializeDeserializeFunction() {

                        @Override
                        public byte[] serialize(Object input) throws SerializeDeserializeFunctionException {
                            try {
                                return misaRiaSerializer.serialize(input, null);
                            } catch (MisaRiaSerializeException e) {
                                throw new SerializeDeserializeFunctionException("an error occurred during deserializing input caused by:", e);
                            }
                        }

                        @Override
                        public Object deserialize(byte[] outputAsByteArray) throws SerializeDeserializeFunctionException {
                            try {
                                return misaRiaSerializer.deserialize(outputAsByteArray);
                            } catch (MisaRiaSerializeException e) {
                                throw new SerializeDeserializeFunctionException("an error occurred during deserialize input caused by:", e);
                            }
                        }
                    });
            // Unchecked cast with no type check here. A wrong T only fails where the caller uses
            // the result, as a ClassCastException.
            return (T) output;


        } catch (MisaRiaCommunicationProtocolUtilNotConnectedException e) {
            throw new MisaRiaEntryPointCommandForwarderNotConnectedException("an error occurred during connecting with destination caused by:", e);
        } catch (MisaRiaCommunicationProtocolUtilReadTimeoutException e) {
            throw new MisaRiaEntryPointCommandForwarderReadTimeoutException("read timeout occurred, try to increase this value - error caused by:", e);
        } catch (MisaRiaCommunicationProtocolUtilException e) {
            // The message concatenates input, so input's toString() runs here; a null input
            // appears as "null".
            throw new MisaRiaEntryPointCommandForwarderException("an unexpected error occurred during sending input object:" + input + " caused by:", e);
        }
    }

    /**
     * Affects later forwardCommand calls only. The replacement must produce bytes the receiving
     * side can read, and must read the bytes it sends back.
     */
    public void setMisaRiaSerializer(MisaRiaSerializer misaRiaSerializer) {
        this.misaRiaSerializer = misaRiaSerializer;
    }

}
