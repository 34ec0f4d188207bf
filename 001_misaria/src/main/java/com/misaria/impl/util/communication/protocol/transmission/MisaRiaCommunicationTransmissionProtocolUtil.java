/*
 * Sends one serialized object as a BEGIN_TRANSMISSION frame, then reads reply frames on the same
 * socket until an end tag arrives, printing each CONTINUE_TRANSMISSION payload as it comes. The
 * singleton relies on the inherited send and receive methods for framing, and it takes the reply
 * size limit from the shared system container. The caller supplies the socket factory, the print
 * target and the serializer, so the class keeps no state between calls.
 */
package com.misaria.impl.util.communication.protocol.transmission;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilException;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilNotConnectedException;
import com.misaria.impl.util.communication.factory.socket.MisaRiaCommunicationProtocolUtilSocketFactory;
import com.misaria.impl.util.communication.function.PrintStreamFunction;
import com.misaria.impl.util.communication.function.SerializeDeserializeFunction;
import com.misaria.impl.util.communication.function.exception.SerializeDeserializeFunctionException;
import com.misaria.impl.util.communication.input.MisaRiaCommunicationProtocolInput;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.communication.protocol.base.MisaRiaCommunicationBaseProtocolUtil;
import com.misaria.impl.util.net.MisaRiaNetUtil;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Frames of the INFORMATION and TRANSMISSION ports. The request is one BEGIN_TRANSMISSION frame;
 * the peer answers with any number of CONTINUE_TRANSMISSION frames, each one UTF-8 text line, and
 * ends with END_OF_TRANSMISSION_WITH_RESULT carrying the serialized result (or
 * END_OF_TRANSMISSION for none).
 */
public class MisaRiaCommunicationTransmissionProtocolUtil extends MisaRiaCommunicationBaseProtocolUtil {

    /**
     * This is the only instance, since the private constructor keeps callers on getInstance.
     */
    private static final MisaRiaCommunicationTransmissionProtocolUtil instance = new MisaRiaCommunicationTransmissionProtocolUtil();

    private MisaRiaCommunicationTransmissionProtocolUtil() {
    }

    public static MisaRiaCommunicationTransmissionProtocolUtil getInstance() {
        return instance;
    }

    /**
     * Opens its own socket through the factory and always closes it. Replies are length-checked
     * against maxResponseSizeInBytesDuringMicroserviceStart when isMicroserviceStart is true, else
     * against maxRequestSizeInBytes.
     */
    public Object sendAndReceiveObjectWithPrintStreamingAndSocketManaging(int readTimeout, String address, int port, int connectionTimeout,
                                                                          Object input, boolean isMicroserviceStart,
                                                                          MisaRiaCommunicationProtocolUtilSocketFactory misaRiaCommunicationProtocolUtilSocketFactory,
                                                                          PrintStreamFunction printStreamFunction,
                                                                          SerializeDeserializeFunction serializeDeserializeFunction) throws MisaRiaCommunicationProtocolUtilException {
        // The socket is declared outside the try so that finally can close it. It stays null when
        // the factory throws, and the close helper returns at once on null.
        Socket socket = null;
        try {
            try {
                socket = misaRiaCommunicationProtocolUtilSocketFactory.createSocket(address, port, connectionTimeout, readTimeout);
            } catch (IOException e) {
                // Connect failures get their own exception subtype, so callers can tell an
                // unreachable peer from a broken exchange.
                throw new MisaRiaCommunicationProtocolUtilNotConnectedException("can not connect to address:" + address + " and port:" + port + " caused by:", e);
            }
            MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput = new MisaRiaCommunicationProtocolInput();
            misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);
            // If serialization fails here, the catch below rethrows it as a protocol exception,
            // and finally still closes the socket.
            misaRiaCommunicationProtocolInput.setInput(serializeDeserializeFunction.serialize(input));
            send(socket, misaRiaCommunicationProtocolInput);

            MisaRiaSystemContainer misaRiaSystemContainer = MisaRiaSystemContainer.getInstance();
            // The limit is read once and passed to every receive call of this exchange. For
            // example, it uses the start limit only when isMicroserviceStart is true.
            int maxSizeInBytes = isMicroserviceStart ? misaRiaSystemContainer.getMaxResponseSizeInBytesDuringMicroserviceStart() : misaRiaSystemContainer.getMaxRequestSizeInBytes();
            // Only a returned end tag or an exception leaves this loop; there is no count of
            // CONTINUE_TRANSMISSION frames.
            while (true) {
                MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput = receive(socket, maxSizeInBytes);
                switch (misaRiaCommunicationProtocolOutput.getControlTag()) {
                    case MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION:
                        // Each payload is decoded as UTF-8 and printed before the next frame is
                        // read, so output appears while the peer is still working.
                        printStreamFunction.println(new String(misaRiaCommunicationProtocolOutput.getOutput(), StandardCharsets.UTF_8));
                        break;
                    case MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT:
                        // Deserialization errors reach the same catch as serialization errors and
                        // are wrapped the same way.
                        return serializeDeserializeFunction.deserialize(misaRiaCommunicationProtocolOutput.getOutput());
                    case MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION:
                        // A plain end tag carries no result, so the call returns null without
                        // deserializing anything.
                        return null;
                    default:
                        // Any other tag ends the exchange with an exception that names the tag and
                        // the peer.
                        throw new MisaRiaCommunicationProtocolUtilException("unexpected control tag:" + misaRiaCommunicationProtocolOutput.getControlTag() + " received from address:" + address + " and port:" + port);
                }
            }
        } catch (SerializeDeserializeFunctionException e) {
            throw new MisaRiaCommunicationProtocolUtilException("an error occurred during serializing or deserializing transmitted object caused by:", e);
        } finally {
            // Runs on every path, including a failed connect, and shuts down both streams before
            // closing the socket.
            MisaRiaNetUtil.closeResourceOnSocketAndSocket(socket, true);
        }
    }
}
