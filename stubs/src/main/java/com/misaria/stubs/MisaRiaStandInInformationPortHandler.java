// Stand-in of the platform's main server and microservice process (not part of the library, not the real server).
package com.misaria.stubs;

import com.misaria.common.communication.command.interpreter.information.main.to.MisaRiaMainServerInformationInput;
import com.misaria.common.communication.command.interpreter.information.main.to.MisaRiaMainServerInformationOutput;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetAvailableMicroservicesOut;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetRunningMicroservicesOut;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.communication.protocol.transmission.MisaRiaCommunicationTransmissionProtocolUtil;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

import java.net.Socket;
import java.util.HashMap;
import java.util.List;

/**
 * STAND-IN of the main server's INFORMATION port: FST-serialized MisaRiaMainServerInformationInput
 * in transmission frames; the hosted microservice is the one available and running microservice,
 * and the configuration map is the stand-in's settings.
 */
class MisaRiaStandInInformationPortHandler {

    private final MisaRiaMainServerStandIn standIn;
    private final MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();

    MisaRiaStandInInformationPortHandler(MisaRiaMainServerStandIn standIn) {
        this.standIn = standIn;
    }

    void handle(Socket socket) {
        try {
            MisaRiaMainServerInformationInput input = misaRiaSerializer.deserialize(
                    MisaRiaCommunicationTransmissionProtocolUtil.getInstance().receiveInput(socket).getInput());
            MisaRiaMainServerInformationOutput output = new MisaRiaMainServerInformationOutput();
            try {
                MisaRiaMainServerStandIn.sendLine(socket, "stand-in executes command:" + input.getMisaRiaMainServerInformationCommandInterpreterOperationType());
                List<String> microservices = List.of(standIn.getSettings().getProperty("microserviceName"));
                switch (input.getMisaRiaMainServerInformationCommandInterpreterOperationType()) {
                    case GET_AVAILABLE_MICROSERVICES:
                        MisaRiaMainServerInformationGetAvailableMicroservicesOut available = new MisaRiaMainServerInformationGetAvailableMicroservicesOut();
                        available.setAvailableMicroservicesList(microservices);
                        output.setOutput(available);
                        break;
                    case GET_RUNNING_MICROSERVICES:
                        MisaRiaMainServerInformationGetRunningMicroservicesOut running = new MisaRiaMainServerInformationGetRunningMicroservicesOut();
                        running.setRunningMicroservicesList(microservices);
                        output.setOutput(running);
                        break;
                    case GET_MAIN_SERVER_CONFIGURATION_AS_MAP:
                        MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut configuration = new MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut();
                        configuration.setConfigurationMap(new HashMap<>(standIn.getSettings()));
                        output.setOutput(configuration);
                        break;
                }
            } catch (Throwable th) {
                output.setGlobalError(true);
                output.setThrowableStackAsString(MisaRiaUtil.getStringFromThrowable(th));
            }
            MisaRiaMainServerStandIn.send(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT, misaRiaSerializer.serialize(output));
        } catch (Throwable th) {
            MisaRiaMainServerStandIn.log("an error occurred on the INFORMATION port caused by:", th);
        }
    }
}
