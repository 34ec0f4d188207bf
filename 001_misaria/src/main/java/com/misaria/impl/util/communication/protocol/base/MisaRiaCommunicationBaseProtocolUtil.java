/*
 * Moves frames over a socket. Both send overloads hand writeFrame a tag, an optional token, four
 * optional header texts and an optional payload. Both receive methods parse through readFrame;
 * receive copies tag, token and payload into an output object and drops the header texts. Both
 * directions take their size limit from MisaRiaSystemContainer, so client and server must agree on
 * it. writeFrame and readFrame must keep the same field order.
 */
package com.misaria.impl.util.communication.protocol.base;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilException;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilReadTimeoutException;
import com.misaria.impl.util.communication.input.MisaRiaCommunicationProtocolInput;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * The one frame format of the binary ports, the same in both directions:
 * <pre>
 * int     body length in bytes (1 .. MisaRiaSystemContainer.maxRequestSizeInBytes)
 * body:
 * byte    control tag (MisaRiaCommunicationProtocolTag)
 * boolean token present, then long transmission token when present
 * 4 x     boolean present, then UTF text when present: microservice name, request id, session id, additional1
 * int     payload length (-1 for none), then the payload bytes
 * </pre>
 * A frame reads exactly its own bytes, so several exchanges can follow on one socket. The utility
 * keeps no state and never closes the socket; its owner does.
 */
public abstract class MisaRiaCommunicationBaseProtocolUtil {

    /**
     * Client side: sends a request frame.
     */
    public void send(Socket socket, MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput) throws MisaRiaCommunicationProtocolUtilException {
        // Header texts go in the order microservice name, request id, session id, additional1,
        // which readFrame relies on when it fills the fields back.
        writeFrame(socket, misaRiaCommunicationProtocolInput.getControlTag(), misaRiaCommunicationProtocolInput.getTransmissionToken(),
                new String[]{misaRiaCommunicationProtocolInput.getMicroserviceName(), misaRiaCommunicationProtocolInput.getRequestId(),
                        misaRiaCommunicationProtocolInput.getSessionId(), misaRiaCommunicationProtocolInput.getAdditional1()},
                misaRiaCommunicationProtocolInput.getInput());
    }

    /**
     * Server side: sends a reply frame (its header texts are empty).
     */
    public void send(Socket socket, MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput) throws MisaRiaCommunicationProtocolUtilException {
        // Four null texts cost one false byte each. E.g. a reply with a token and a 10-byte
        // payload has a body of 1+1+8+4+4+10 = 28 bytes and a frame of 32.
        writeFrame(socket, misaRiaCommunicationProtocolOutput.getControlTag(), misaRiaCommunicationProtocolOutput.getTransmissionToken(),
                new String[4], misaRiaCommunicationProtocolOutput.getOutput());
    }

    /**
     * Client side: reads a reply frame.
     */
    public MisaRiaCommunicationProtocolOutput receive(Socket socket) throws MisaRiaCommunicationProtocolUtilException {
        return receive(socket, MisaRiaSystemContainer.getInstance().getMaxRequestSizeInBytes());
    }

    /**
     * Server side: reads a request frame.
     */
    public MisaRiaCommunicationProtocolInput receiveInput(Socket socket) throws MisaRiaCommunicationProtocolUtilException {
        return readFrame(socket, MisaRiaSystemContainer.getInstance().getMaxRequestSizeInBytes());
    }

    /**
     * Protected so a subclass can read a reply under a different size limit than the container's.
     */
    protected MisaRiaCommunicationProtocolOutput receive(Socket socket, int maxSizeInBytes) throws MisaRiaCommunicationProtocolUtilException {
        MisaRiaCommunicationProtocolInput frame = readFrame(socket, maxSizeInBytes);
        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput = new MisaRiaCommunicationProtocolOutput();
        misaRiaCommunicationProtocolOutput.setControlTag(frame.getControlTag());
        misaRiaCommunicationProtocolOutput.setTransmissionToken(frame.getTransmissionToken());
        misaRiaCommunicationProtocolOutput.setOutput(frame.getInput());
        return misaRiaCommunicationProtocolOutput;
    }

    private void writeFrame(Socket socket, byte controlTag, Long transmissionToken, String[] texts, byte[] payload) throws MisaRiaCommunicationProtocolUtilException {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream bodyOut = new DataOutputStream(body);
            bodyOut.writeByte(controlTag);
            bodyOut.writeBoolean(transmissionToken != null);
            if (transmissionToken != null) {
                bodyOut.writeLong(transmissionToken);
            }
            for (String text : texts) {
                bodyOut.writeBoolean(text != null);
                if (text != null) {
                    bodyOut.writeUTF(text);
                }
            }
            // Length -1 keeps a null payload apart from an empty one, which is written as 0.
            bodyOut.writeInt(payload == null ? -1 : payload.length);
            if (payload != null) {
                bodyOut.write(payload);
            }
            // The body is built in memory first because its length must go before it; the whole
            // frame then leaves in one write and flush.
            ByteArrayOutputStream frame = new ByteArrayOutputStream(body.size() + 4);
            new DataOutputStream(frame).writeInt(body.size());
            body.writeTo(frame);
            // The stream is not closed, since closing a socket's output stream closes the socket
            // itself.
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(frame.toByteArray());
            outputStream.flush();
        } catch (IOException e) {
            throw new MisaRiaCommunicationProtocolUtilException("an error occurred during sending frame by socket:" + socket + " caused by:", e);
        }
    }

    private MisaRiaCommunicationProtocolInput readFrame(Socket socket, int maxSizeInBytes) throws MisaRiaCommunicationProtocolUtilException {
        try {
            InputStream inputStream = socket.getInputStream();
            // DataInputStream adds no buffer, so readInt takes exactly four bytes and leaves the
            // body on the socket for the loop below. A buffered wrapper could swallow bytes of the
            // next frame.
            int length = new DataInputStream(inputStream).readInt();
            // E.g. with a limit of 1000, lengths 1 to 1000 pass, while 0, -1 and 1001 are refused
            // before any body byte is read. This exception is not an IOException, so the catches
            // below let it through.
            if (length <= 0 || length > maxSizeInBytes) {
                throw new MisaRiaCommunicationProtocolUtilException("frame length:" + length + " is out of range (1 - " + maxSizeInBytes + " bytes) on socket:" + socket);
            }
            // Read in buffer-sized parts, so a false length costs no more memory than the bytes
            // that really arrive.
            byte[] buffer = new byte[Math.min(length, MisaRiaSystemContainer.getInstance().getBinaryProtocolBufferSizeInBytes())];
            ByteArrayOutputStream body = new ByteArrayOutputStream(buffer.length);
            int remaining = length;
            while (remaining > 0) {
                // read may return fewer bytes than asked, and capping at remaining keeps it from
                // taking bytes of a following frame. E.g. a length of 10000 with a 4096-byte
                // buffer needs at least three reads, of up to 4096, 4096 and 1808 bytes.
                int read = inputStream.read(buffer, 0, Math.min(buffer.length, remaining));
                // A negative result means the peer closed the connection partway through the
                // frame.
                if (read < 0) {
                    throw new EOFException("connection closed after " + (length - remaining) + " of " + length + " frame bytes");
                }
                body.write(buffer, 0, read);
                remaining -= read;
            }
            ByteArrayInputStream bodyBytes = new ByteArrayInputStream(body.toByteArray());
            // Fields are read in the order writeFrame wrote them. A body too short for them throws
            // EOFException, which is reported below as a general error; bytes left after the
            // payload are ignored.
            DataInputStream bodyIn = new DataInputStream(bodyBytes);
            MisaRiaCommunicationProtocolInput frame = new MisaRiaCommunicationProtocolInput();
            frame.setControlTag(bodyIn.readByte());
            if (bodyIn.readBoolean()) {
                frame.setTransmissionToken(bodyIn.readLong());
            }
            frame.setMicroserviceName(bodyIn.readBoolean() ? bodyIn.readUTF() : null);
            frame.setRequestId(bodyIn.readBoolean() ? bodyIn.readUTF() : null);
            frame.setSessionId(bodyIn.readBoolean() ? bodyIn.readUTF() : null);
            frame.setAdditional1(bodyIn.readBoolean() ? bodyIn.readUTF() : null);
            int payloadLength = bodyIn.readInt();
            // Any negative length, not only -1, leaves the payload null.
            if (payloadLength >= 0) {
                byte[] payload = new byte[payloadLength];
                bodyIn.readFully(payload);
                frame.setInput(payload);
            }
            return frame;
        } catch (SocketTimeoutException e) {
            throw new MisaRiaCommunicationProtocolUtilReadTimeoutException("read timeout occurred during receiving frame by socket:" + socket + " caused by:", e);
        } catch (IOException e) {
            throw new MisaRiaCommunicationProtocolUtilException("an error occurred during receiving frame by socket:" + socket + " caused by:", e);
        }
    }
}
