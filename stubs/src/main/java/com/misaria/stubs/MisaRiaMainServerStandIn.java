// Stand-in of the platform's main server and microservice process (not part of the library, not the real server).
package com.misaria.stubs;

import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.container.microservice.MisaRiaMicroserviceContainer;
import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.impl.util.communication.exception.MisaRiaCommunicationProtocolUtilException;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.communication.protocol.transmission.MisaRiaCommunicationTransmissionProtocolUtil;
import com.misaria.impl.util.configuration.microservice.MisaRiaMicroserviceConfigurationUtil;
import com.misaria.interfaces.configuration.microservice.container.application.MisaRiaAbstractApplicationContainerProducer;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.logger.enums.LogMode;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * STAND-IN of the platform's main server and microservice process, which are not part of this
 * repository. It reads its ports and the microservice name from a settings file, hosts that
 * microservice the way the platform does (configuration.yml read by
 * MisaRiaMicroserviceConfigurationUtil, container made by the producer it names, logger and
 * configuration on the containers, load) and answers the INFORMATION, JLRMC (with a channel manager service),
 * QUEUE and microservice TRANSMISSION ports on 127.0.0.1, one request per connection.
 */
public class MisaRiaMainServerStandIn {

    private final Properties settings;
    private final MisaRiaMicroserviceConfiguration microserviceConfiguration;
    private final MisaRiaApplicationContainer applicationContainer;
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final MisaRiaStandInJlrmcPortHandler jlrmcPortHandler;

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (Reader reader = new FileReader(args.length > 0 ? args[0] : "stand-in.properties", StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        MisaRiaMainServerStandIn standIn = new MisaRiaMainServerStandIn(settings);
        System.out.println("stand-in of the main server started, settings:" + standIn.getSettings());
    }

    /**
     * Hosts the microservice and opens the ports; settings with port 0 get the bound port.
     */
    public MisaRiaMainServerStandIn(Properties settings) throws Exception {
        this.settings = settings;
        String microserviceName = settings.getProperty("microserviceName");
        MisaRiaSystemContainer misaRiaSystemContainer = MisaRiaSystemContainer.getInstance();
        misaRiaSystemContainer.setMisaRiaLogger(MisaRiaLoggerOverSLF4JImpl.getInstance());
        misaRiaSystemContainer.setMainServerName(settings.getProperty("mainServerName"));
        microserviceConfiguration = MisaRiaMicroserviceConfigurationUtil.generateMisaRiaMicroserviceConfiguration(microserviceName);
        MisaRiaMicroserviceContainer.getInstance().setMisaRiaMicroserviceConfiguration(microserviceConfiguration);
        String producerClassName = microserviceConfiguration.getMisaRiaMicroserviceApplicationConfiguration().getApplicationContainerProducerClassName();
        applicationContainer = ((MisaRiaAbstractApplicationContainerProducer) Class.forName(producerClassName)
                .getDeclaredConstructor().newInstance()).produceMisaRiaApplicationContainer();
        misaRiaSystemContainer.setMisaRiaApplicationContainer(applicationContainer);
        applicationContainer.load(System.out);

        jlrmcPortHandler = new MisaRiaStandInJlrmcPortHandler(microserviceName, applicationContainer);
        MisaRiaStandInInformationPortHandler informationPortHandler = new MisaRiaStandInInformationPortHandler(this);
        MisaRiaStandInTransmissionPortHandler transmissionPortHandler = new MisaRiaStandInTransmissionPortHandler(this);
        listen("informationPort", informationPortHandler::handle);
        listen("jlrmcPort", jlrmcPortHandler::handle);
        listen("transmissionPort", transmissionPortHandler::handle);
        listen("queuePort", new MisaRiaStandInQueuePortHandler(jlrmcPortHandler)::handle);
    }

    private void listen(String portKey, Consumer<Socket> handler) throws IOException {
        ServerSocket serverSocket = new ServerSocket(Integer.parseInt(settings.getProperty(portKey)), 50, InetAddress.getByName("127.0.0.1"));
        settings.setProperty(portKey, String.valueOf(serverSocket.getLocalPort()));
        executorService.submit(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    executorService.submit(() -> {
                        try (socket) {
                            handler.accept(socket);
                        } catch (Throwable th) {
                            log("an error occurred on " + portKey + " caused by:", th);
                        }
                    });
                } catch (Throwable th) {
                    if (!serverSocket.isClosed()) {
                        log("an error occurred during accepting on " + portKey + " caused by:", th);
                    }
                }
            }
        });
    }

    static void log(String message, Throwable th) {
        MisaRiaSystemContainer.getInstance().getMisaRiaLogger().log(LogMode.ERROR, message, th);
    }

    /**
     * Transmission frames of the INFORMATION and TRANSMISSION ports: one streamed text line.
     */
    static void sendLine(Socket socket, String line) throws MisaRiaCommunicationProtocolUtilException {
        send(socket, MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION, line.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The final frame of a transmission, with the serialized result.
     */
    static void send(Socket socket, byte controlTag, byte[] output) throws MisaRiaCommunicationProtocolUtilException {
        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput = new MisaRiaCommunicationProtocolOutput();
        misaRiaCommunicationProtocolOutput.setControlTag(controlTag);
        misaRiaCommunicationProtocolOutput.setOutput(output);
        MisaRiaCommunicationTransmissionProtocolUtil.getInstance().send(socket, misaRiaCommunicationProtocolOutput);
    }

    public Properties getSettings() {
        return settings;
    }

    public int getPort(String portKey) {
        return Integer.parseInt(settings.getProperty(portKey));
    }

    MisaRiaMicroserviceConfiguration getMicroserviceConfiguration() {
        return microserviceConfiguration;
    }

    long getJlrmcActiveThreads() {
        return jlrmcPortHandler.getActiveThreads();
    }
}
