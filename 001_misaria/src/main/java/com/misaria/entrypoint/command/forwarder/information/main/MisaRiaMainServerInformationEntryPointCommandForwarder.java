/*
 * Wraps an operation type and its argument into one MisaRiaMainServerInformationInput, passes it
 * with address, port, timeouts and print function to the inherited socket forwarder, and unwraps
 * the reply. A reply flagged as a global error becomes an exception carrying the remote stack
 * text; otherwise the reply's output object is handed back, typed as the caller expects. Whatever
 * goes wrong, whether building the input, the connection, the reply or that flag, leaves through
 * the single catch at the end.
 */
package com.misaria.entrypoint.command.forwarder.information.main;

import com.misaria.common.communication.command.interpreter.information.main.to.MisaRiaMainServerInformationInput;
import com.misaria.common.communication.command.interpreter.information.main.to.MisaRiaMainServerInformationOutput;
import com.misaria.control.information.command.interpreter.information.main.MisaRiaMainServerInformationCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.base.main.information.MisaRiaBaseMainServerInformationEntryPointCommandForwarder;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.impl.util.communication.factory.socket.MisaRiaCommunicationProtocolUtilSocketFactory;
import com.misaria.impl.util.communication.function.PrintStreamFunction;

/**
 * Sends a main server information command to the INFORMATION port and returns its result. Every
 * failure reaches the caller as MisaRiaEntryPointCommandForwarderException.
 */
public class MisaRiaMainServerInformationEntryPointCommandForwarder extends MisaRiaBaseMainServerInformationEntryPointCommandForwarder {

    /**
     * Unlike the microservice transmission forwarder, it sets no serializer of its own, so
     * whatever serializer the base class holds is used for the INFORMATION port.
     */
    public MisaRiaMainServerInformationEntryPointCommandForwarder(MisaRiaCommunicationProtocolUtilSocketFactory misaRiaCommunicationProtocolUtilSocketFactory) {
        super(misaRiaCommunicationProtocolUtilSocketFactory);
    }

    /**
     * The connection and read timeouts and the print function are passed on unchanged; input may
     * be any object the chosen operation type accepts.
     */
    public <T> T forwardCommand(MisaRiaMainServerInformationCommandInterpreterOperationType misaRiaMainServerInformationCommandInterpreterOperationType,
                                Object input,
                                String address,
                                Integer informationPort,
                                Integer connectionTimeout, Integer readTimeout,
                                PrintStreamFunction printStreamFunction) throws MisaRiaEntryPointCommandForwarderException {
        try {
            MisaRiaMainServerInformationInput misaRiaMainServerInformationInput =
                    new MisaRiaMainServerInformationInput(misaRiaMainServerInformationCommandInterpreterOperationType, input);

            // The base class does the socket work; its reply is expected to be a
            // MisaRiaMainServerInformationOutput.
            MisaRiaMainServerInformationOutput misaRiaMainServerInformationOutput = super.forwardCommand(misaRiaMainServerInformationInput,
                    address, informationPort, connectionTimeout, readTimeout, printStreamFunction);

            // A global error means the command failed on the remote side, which sends its stack
            // only as text, so that text is copied into the message.
            if (misaRiaMainServerInformationOutput.isGlobalError()) {
                // This exception is itself caught by the catch below, so it reaches the caller as
                // the cause of the "unexpected error" exception.
                throw new MisaRiaEntryPointCommandForwarderException("an error occurred during executing command:" + misaRiaMainServerInformationCommandInterpreterOperationType
                        + " - remote exception details:" + misaRiaMainServerInformationOutput.getThrowableStackAsString());
            }
            // T is whatever the caller's assignment asks for; it is not checked here.
            return misaRiaMainServerInformationOutput.getOutput();
        } catch (Throwable th) {
            // Catching Throwable also wraps Errors and runtime exceptions, each kept as the cause,
            // so callers need only one catch.
            throw new MisaRiaEntryPointCommandForwarderException("an unexpected error occurred during executing command:" + misaRiaMainServerInformationCommandInterpreterOperationType + " caused by:", th);
        }
    }
}
