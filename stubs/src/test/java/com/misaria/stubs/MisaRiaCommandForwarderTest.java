package com.misaria.stubs;

import com.misaria.common.communication.command.interpreter.information.main.to.in.MisaRiaMainServerInformationGetAvailableMicroservicesIn;
import com.misaria.common.communication.command.interpreter.information.main.to.in.MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.information.main.to.in.MisaRiaMainServerInformationGetRunningMicroservicesIn;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetAvailableMicroservicesOut;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetRunningMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.MisaRiaMicroserviceTransmissionGetProcessInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.MisaRiaMicroserviceTransmissionGetProcessInformationOut;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import com.misaria.control.information.command.interpreter.information.main.MisaRiaMainServerInformationCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNotConnectedException;
import com.misaria.entrypoint.command.forwarder.information.main.MisaRiaMainServerInformationEntryPointCommandForwarder;
import com.misaria.entrypoint.command.forwarder.transmission.microservice.MisaRiaMicroserviceTransmissionEntryPointCommandForwarder;
import com.misaria.impl.util.communication.factory.socket.impl.defaults.MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.misaria.control.information.command.interpreter.information.main.MisaRiaMainServerInformationCommandInterpreterOperationType.*;
import static com.misaria.control.information.command.interpreter.transmission.microservice.MisaRiaMicroserviceTransmissionCommandInterpreterOperationType.GET_PROCESS_INFORMATION;
import static com.misaria.control.information.command.interpreter.transmission.microservice.MisaRiaMicroserviceTransmissionCommandInterpreterOperationType.GET_REMOTELY_BEAN_NAMES;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs 6 and 7: information commands to the stand-in's INFORMATION port and transmission commands
 * to the microservice TRANSMISSION port, with the streamed lines.
 */
class MisaRiaCommandForwarderTest {

    final List<String> lines = new ArrayList<>();
    final MisaRiaMainServerInformationEntryPointCommandForwarder information =
            new MisaRiaMainServerInformationEntryPointCommandForwarder(MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl.getInstance());
    final MisaRiaMicroserviceTransmissionEntryPointCommandForwarder transmission =
            new MisaRiaMicroserviceTransmissionEntryPointCommandForwarder(MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl.getInstance());

    <T> T inform(MisaRiaMainServerInformationCommandInterpreterOperationType command, Object in, int port) throws Exception {
        return information.forwardCommand(command, in, "127.0.0.1", port, 2_000, 10_000, lines::add);
    }

    @Test
    void informationForwarderReturnsMicroservicesAndConfiguration() throws Exception {
        int port = MisaRiaStandInTestSupport.standIn().getPort("informationPort");
        MisaRiaMainServerInformationGetAvailableMicroservicesOut available = inform(GET_AVAILABLE_MICROSERVICES, new MisaRiaMainServerInformationGetAvailableMicroservicesIn(), port);
        MisaRiaMainServerInformationGetRunningMicroservicesOut running = inform(GET_RUNNING_MICROSERVICES, new MisaRiaMainServerInformationGetRunningMicroservicesIn(), port);
        MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut configuration = inform(GET_MAIN_SERVER_CONFIGURATION_AS_MAP, new MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn(), port);
        assertEquals(List.of("example"), available.getAvailableMicroservicesList());
        assertEquals(List.of("example"), running.getRunningMicroservicesList());
        Map configurationMap = configuration.getConfigurationMap();
        assertEquals(String.valueOf(port), configurationMap.get("informationPort"));
        assertEquals(List.of("stand-in executes command:GET_AVAILABLE_MICROSERVICES", "stand-in executes command:GET_RUNNING_MICROSERVICES",
                "stand-in executes command:GET_MAIN_SERVER_CONFIGURATION_AS_MAP"), lines);
    }

    @Test
    void unreachableMainServerFailsAsNotConnected() throws Exception {
        int freePort;
        try (ServerSocket serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            freePort = serverSocket.getLocalPort();
        }
        Throwable thrown = assertThrows(MisaRiaEntryPointCommandForwarderException.class,
                () -> inform(GET_AVAILABLE_MICROSERVICES, new MisaRiaMainServerInformationGetAvailableMicroservicesIn(), freePort));
        assertInstanceOf(MisaRiaEntryPointCommandForwarderNotConnectedException.class, thrown.getCause());
    }

    @Test
    void transmissionForwarderReturnsProcessInformation() throws Exception {
        MisaRiaMicroserviceTransmissionGetProcessInformationOut out = transmission.forwardCommand(GET_PROCESS_INFORMATION,
                new MisaRiaMicroserviceTransmissionGetProcessInformationIn(), "127.0.0.1",
                MisaRiaStandInTestSupport.standIn().getPort("transmissionPort"), 2_000, 10_000, lines::add);
        MisaRiaCommonMicroserviceHealthCheckStatusDetail detail = out.getMisaRiaCommonMicroserviceAvailableStatus();
        assertEquals("example", detail.getName());
        assertEquals(16L, detail.getJrmcMaxThreads());
        assertTrue(detail.getJvmMaxMemory() >= detail.getJvmTotalMemory() && detail.getJvmTotalMemory() >= detail.getJvmFreeMemory());
        assertEquals(List.of("stand-in executes command:GET_PROCESS_INFORMATION"), lines);
    }

    @Test
    void remoteGlobalErrorReachesCallerWithItsStack() throws Exception {
        MisaRiaEntryPointCommandForwarderException thrown = assertThrows(MisaRiaEntryPointCommandForwarderException.class,
                () -> transmission.forwardCommand(GET_REMOTELY_BEAN_NAMES, null, "127.0.0.1",
                        MisaRiaStandInTestSupport.standIn().getPort("transmissionPort"), 2_000, 10_000, lines::add));
        assertTrue(thrown.getCause().getMessage().contains("UnsupportedOperationException"), thrown.getCause().getMessage());
    }
}
