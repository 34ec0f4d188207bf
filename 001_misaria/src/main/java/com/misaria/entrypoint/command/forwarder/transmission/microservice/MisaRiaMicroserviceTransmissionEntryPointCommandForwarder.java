/*
 * Wraps an operation type and its payload into one transmission input, sends it through the
 * inherited socket-based forwarder with the caller's address, port and timeouts, and unwraps the
 * remote output. A reply that comes back normally but carries the remote global-error flag becomes
 * a local exception holding the remote stack text.
 */
package com.misaria.entrypoint.command.forwarder.transmission.microservice;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.MisaRiaMicroserviceTransmissionInput;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.MisaRiaMicroserviceTransmissionOutput;
import com.misaria.control.information.command.interpreter.transmission.microservice.MisaRiaMicroserviceTransmissionCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.base.microservice.MisaRiaBaseMicroserviceTransmissionEntryPointCommandForwarder;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.impl.util.communication.factory.socket.MisaRiaCommunicationProtocolUtilSocketFactory;
import com.misaria.impl.util.communication.function.PrintStreamFunction;

/**
 * Sends a microservice transmission command and returns its result. Every failure reaches the
 * caller as MisaRiaEntryPointCommandForwarderException.
 */
public class MisaRiaMicroserviceTransmissionEntryPointCommandForwarder extends MisaRiaBaseMicroserviceTransmissionEntryPointCommandForwarder {

    /**
     * The socket factory goes straight to the base class, and this class keeps no state of its
     * own.
     */
    public MisaRiaMicroserviceTransmissionEntryPointCommandForwarder(MisaRiaCommunicationProtocolUtilSocketFactory misaRiaCommunicationProtocolUtilSocketFactory) {
        super(misaRiaCommunicationProtocolUtilSocketFactory);
    }

    public <T> T forwardCommand(MisaRiaMicroserviceTransmissionCommandInterpreterOperationType misaRiaMicroserviceTransmissionCommandInterpreterOperationType,
                                Object input,
                                String address,
                                Integer transmissionPort,
                                Integer connectionTimeout, Integer readTimeout,
                                PrintStreamFunction printStreamFunction) throws MisaRiaEntryPointCommandForwarderException {
        try {

            // Operation type and payload are packed into the one input object that the base
            // forwardCommand accepts.
            MisaRiaMicroserviceTransmissionInput misaRiaMicroserviceTransmissionInput =
                    new MisaRiaMicroserviceTransmissionInput(misaRiaMicroserviceTransmissionCommandInterpreterOperationType, input);

            MisaRiaMicroserviceTransmissionOutput misaRiaMicroserviceTransmissionOutput = super.forwardCommand(misaRiaMicroserviceTransmissionInput,
                    address, transmissionPort, connectionTimeout, readTimeout, printStreamFunction);

            // A normal return from the base call does not mean success, so the global-error flag
            // is checked before the output is read.
            if (misaRiaMicroserviceTransmissionOutput.isGlobalError()) {
                // This exception is thrown inside the try, so the catch below wraps it again:
                // callers get it as the cause of the "unexpected error" exception, not directly.
                throw new MisaRiaEntryPointCommandForwarderException("an error occurred during executing command:" + misaRiaMicroserviceTransmissionCommandInterpreterOperationType
                        + " - remote exception details:" + misaRiaMicroserviceTransmissionOutput.getThrowableStackAsString());
            }
            return misaRiaMicroserviceTransmissionOutput.getOutput();
        } catch (Throwable th) {
            // Any Throwable, Errors included, is wrapped with the operation type in the message
            // and the original kept as cause.
            throw new MisaRiaEntryPointCommandForwarderException("an unexpected error occurred during executing command:" + misaRiaMicroserviceTransmissionCommandInterpreterOperationType + " caused by:", th);
        }
    }
}
