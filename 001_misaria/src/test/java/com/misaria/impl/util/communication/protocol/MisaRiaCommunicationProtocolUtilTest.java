/*
 * Exercises the frame reading under the protocol utilities over a real loopback connection. Before
 * each test a server socket on a free port accepts one connection in the background while the
 * client connects, giving a client and a server end with ten-second read timeouts; after each test
 * all three sockets are closed. One test feeds broken frames to the JLRMC receiver, and the other
 * uses a second connection to the same server socket as a peer that answers in transmission
 * frames.
 */
package com.misaria.impl.util.communication.protocol;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilException;
import com.misaria.impl.util.communication.factory.socket.impl.defaults.MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl;
import com.misaria.impl.util.communication.function.SerializeDeserializeFunction;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.communication.protocol.jlrmc.MisaRiaCommunicationJlrmcProtocolUtil;
import com.misaria.impl.util.communication.protocol.transmission.MisaRiaCommunicationTransmissionProtocolUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The frame format under the JLRMC, QUEUE and transmission utilities.
 */
class MisaRiaCommunicationProtocolUtilTest {

    private ServerSocket serverSocket;
    private Socket client;
    private Socket server;

    @BeforeEach
    void connect() throws Exception {
        // Port 0 lets the OS pick a free port, and the loopback address keeps the socket local to
        // the machine.
        serverSocket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // accept blocks, so it runs on another thread while the client connects below; the checked
        // exception is wrapped because the supplier cannot throw it.
        CompletableFuture<Socket> accepted = CompletableFuture.supplyAsync(() -> {
            try {
                return serverSocket.accept();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        client = new Socket(InetAddress.getLoopbackAddress(), serverSocket.getLocalPort());
        // The timeouts make a read that gets no data fail after ten seconds instead of hanging the
        // test.
        client.setSoTimeout(10_000);
        server = accepted.get();
        server.setSoTimeout(10_000);
    }

    @AfterEach
    void close() throws Exception {
        client.close();
        server.close();
        serverSocket.close();
    }

    @Test
    void frameLongerThanMaxRequestSizeOrCutShortIsRejected() throws Exception {
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        // Only a header is sent, announcing one byte more than the maximum request size, so the
        // receiver has to reject the frame from the announced length.
        out.writeInt(MisaRiaSystemContainer.getInstance().getMaxRequestSizeInBytes() + 1);
        out.flush();
        assertThrows(MisaRiaCommunicationProtocolUtilException.class, () -> MisaRiaCommunicationJlrmcProtocolUtil.getInstance().receiveInput(server));
        // This frame announces 100 bytes but sends 10 and then ends the output, so the receiver
        // meets end of stream mid-body and must report it as a protocol exception.
        out.writeInt(100);
        out.write(new byte[10]);
        client.shutdownOutput();
        assertThrows(MisaRiaCommunicationProtocolUtilException.class, () -> MisaRiaCommunicationJlrmcProtocolUtil.getInstance().receiveInput(server));
    }

    @Test
    void transmissionStreamsLinesThenReturnsResult() throws Exception {
        // A plain UTF-8 text codec, so what crosses the wire can be compared as strings.
        SerializeDeserializeFunction text = new SerializeDeserializeFunction() {
            @Override
            public byte[] serialize(Object input) {
                return ((String) input).getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Object deserialize(byte[] outputAsByteArray) {
                return new String(outputAsByteArray, StandardCharsets.UTF_8);
            }
        };
        // The peer takes a second connection on the same server socket, because the call below
        // opens its own socket through the socket factory; it reads one request, answers with two
        // CONTINUE_TRANSMISSION frames and one END_OF_TRANSMISSION_WITH_RESULT frame, and returns
        // the request text.
        CompletableFuture<String> peer = CompletableFuture.supplyAsync(() -> {
            try (Socket socket = serverSocket.accept()) {
                MisaRiaCommunicationTransmissionProtocolUtil util = MisaRiaCommunicationTransmissionProtocolUtil.getInstance();
                String request = new String(util.receiveInput(socket).getInput(), StandardCharsets.UTF_8);
                for (String part : new String[]{"line 1", "line 2", "result"}) {
                    MisaRiaCommunicationProtocolOutput output = new MisaRiaCommunicationProtocolOutput();
                    // Only the frame tagged END_OF_TRANSMISSION_WITH_RESULT carries the result;
                    // the other frames are streamed lines.
                    output.setControlTag(part.equals("result") ? MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT : MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);
                    output.setOutput(part.getBytes(StandardCharsets.UTF_8));
                    util.send(socket, output);
                }
                return request;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        List<String> lines = new ArrayList<>();
        // The call gets the peer's host and port, two 10000 values, "question" as the request, the
        // default socket factory, a consumer collecting streamed lines and the text codec; it must
        // pass each continue frame to the consumer and return the decoded last frame.
        Object result = MisaRiaCommunicationTransmissionProtocolUtil.getInstance().sendAndReceiveObjectWithPrintStreamingAndSocketManaging(10_000,
                "127.0.0.1", serverSocket.getLocalPort(), 10_000, "question", false,
                MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl.getInstance(), lines::add, text);
        assertEquals("result", result);
        assertEquals(List.of("line 1", "line 2"), lines);
        // peer.get() also rethrows any failure on the peer's thread, so a peer error fails the
        // test here.
        assertEquals("question", peer.get());
    }
}
