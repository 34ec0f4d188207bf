// Stand-in of the platform's main server and microservice process (not part of the library, not the real server).
package com.misaria.stubs;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.MisaRiaMicroserviceTransmissionInput;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.MisaRiaMicroserviceTransmissionOutput;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.MisaRiaMicroserviceTransmissionGetProcessInformationOut;
import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import com.misaria.control.information.command.interpreter.transmission.microservice.MisaRiaMicroserviceTransmissionCommandInterpreterOperationType;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.communication.protocol.transmission.MisaRiaCommunicationTransmissionProtocolUtil;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

import java.lang.management.ManagementFactory;
import java.net.Socket;

/**
 * STAND-IN of the microservice process's TRANSMISSION port: Java-serialized
 * MisaRiaMicroserviceTransmissionInput in transmission frames. Only GET_PROCESS_INFORMATION is
 * answered, with the health detail of this JVM and of the JLRMC port; any other command comes back
 * as a global error.
 */
class MisaRiaStandInTransmissionPortHandler {

    private final MisaRiaMainServerStandIn standIn;
    private final MisaRiaSerializer misaRiaSerializer = MisaRiaJavaSerializerImpl.getInstance();

    MisaRiaStandInTransmissionPortHandler(MisaRiaMainServerStandIn standIn) {
        this.standIn = standIn;
    }

    void handle(Socket socket) {
        try {
            MisaRiaMicroserviceTransmissionInput input = misaRiaSerializer.deserialize(
                    MisaRiaCommunicationTransmissionProtocolUtil.getInstance().receiveInput(socket).getInput());
            MisaRiaMicroserviceTransmissionOutput output = new MisaRiaMicroserviceTransmissionOutput();
            try {
                MisaRiaMainServerStandIn.sendLine(socket, "stand-in executes command:" + input.getMisaRiaMicroserviceTransmissionCommandInterpreterOperationType());
                if (!MisaRiaMicroserviceTransmissionCommandInterpreterOperationType.GET_PROCESS_INFORMATION.equals(
                        input.getMisaRiaMicroserviceTransmissionCommandInterpreterOperationType())) {
                    throw new UnsupportedOperationException("the stand-in answers only GET_PROCESS_INFORMATION");
                }
                MisaRiaMicroserviceTransmissionGetProcessInformationOut processInformation = new MisaRiaMicroserviceTransmissionGetProcessInformationOut();
                processInformation.setMisaRiaCommonMicroserviceAvailableStatus(getHealthCheckStatusDetail());
                output.setOutput(processInformation);
            } catch (Throwable th) {
                output.setGlobalError(true);
                output.setThrowableStackAsString(MisaRiaUtil.getStringFromThrowable(th));
            }
            MisaRiaMainServerStandIn.send(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT, misaRiaSerializer.serialize(output));
        } catch (Throwable th) {
            MisaRiaMainServerStandIn.log("an error occurred on the TRANSMISSION port caused by:", th);
        }
    }

    private MisaRiaCommonMicroserviceHealthCheckStatusDetail getHealthCheckStatusDetail() {
        MisaRiaMicroserviceConfiguration configuration = standIn.getMicroserviceConfiguration();
        MisaRiaCommonMicroserviceHealthCheckStatusDetail detail = new MisaRiaCommonMicroserviceHealthCheckStatusDetail(configuration.getMicroserviceName());
        detail.setMisaRiaCommonMicroserviceType(configuration.getMisaRiaCommonMicroserviceType());
        detail.setJrmcActiveThreads(standIn.getJlrmcActiveThreads());
        detail.setJrmcMaxThreads(configuration.getJlrmcServer().getThreadPoolSize().longValue());
        detail.setQueueActiveThreads(0L);
        detail.setQueueMaxThreads(configuration.getQueueServer().getThreadPoolSize().longValue());
        Runtime runtime = Runtime.getRuntime();
        detail.setJvmMaxMemory(runtime.maxMemory());
        detail.setJvmTotalMemory(runtime.totalMemory());
        detail.setJvmFreeMemory(runtime.freeMemory());
        detail.setJvmProcessCpuLoad(((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getProcessCpuLoad() * 100);
        return detail;
    }
}
