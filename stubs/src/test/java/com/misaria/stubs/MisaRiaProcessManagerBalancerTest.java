package com.misaria.stubs;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.notifier.manager.loadbalancer.MisaRiaLoadBalancerNotifierManager;
import com.misaria.common.singleton.manager.type.MisaRiaServerType;
import com.misaria.impl.balancer.base.MisaRiaBaseLoadBalancer;
import com.misaria.impl.balancer.ext.impl.priority.MisaRiaPriorityLoadBalancerImpl;
import com.misaria.impl.balancer.ext.impl.roundrobin.MisaRiaRoundRobinLoadBalancerImpl;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.impl.util.configuration.microservice.MisaRiaMicroserviceConfigurationUtil;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.manager.eventlog.MisaRiaEventLogManager;
import com.misaria.interfaces.manager.eventlog.type.MisaRiaEventLogType;
import com.misaria.singleton.manager.MisaRiaSingletonManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 8: the main server's INNER_PROCESS_MANAGER balancer health-checks the example microservice
 * on the stand-in's TRANSMISSION port and lets its checkAvailableScript decide. The main server
 * parts it needs are set up as the main server does: its zone configuration and name on the
 * system container, an event log manager, the load balancer notifier manager singleton (loaded
 * from ./lib, which is stubs/lib).
 */
class MisaRiaProcessManagerBalancerTest {

    static final List<MisaRiaEventLogType> events = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void mainServer() throws Throwable {
        MisaRiaSystemContainer misaRiaSystemContainer = MisaRiaSystemContainer.getInstance();
        misaRiaSystemContainer.setMisaRiaMainServerInZoneConfigurations(MisaRiaStandInTestSupport.mainServers());
        misaRiaSystemContainer.setMisaRiaEventLogManager(new MisaRiaEventLogManager() {
            public void start(PrintStream printStream) {
            }

            public void stop(PrintStream printStream) {
            }

            public void putLog(MisaRiaEventLogType logType, String nodeName) {
                events.add(logType);
            }

            public Map getCurrentLog() {
                return null;
            }
        });
        MisaRiaSingletonManager.addMisaRiaSingletonProducer(MisaRiaLoadBalancerNotifierManager::new);
        MisaRiaSingletonManager.load(MisaRiaServerType.MAIN);
    }

    static MisaRiaBalancerConnectionToServerConfiguration connection(int transmissionPort, String checkAvailableScript) {
        MisaRiaBalancerConnectionToServerConfiguration connection = new MisaRiaBalancerConnectionToServerConfiguration();
        connection.setAddress("127.0.0.1");
        connection.setTransmissionPort(transmissionPort);
        connection.setCheckAvailableScript(checkAvailableScript);
        return connection;
    }

    static boolean listedAfterRefresh(MisaRiaBaseLoadBalancer balancer, boolean listed) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (balancer.getServiceRepositoryMap().containsKey("example") != listed && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        return balancer.getServiceRepositoryMap().containsKey("example");
    }

    @Test
    void listsExampleOnlyWhileItsScriptSaysAvailable() throws Throwable {
        int transmissionPort = MisaRiaStandInTestSupport.standIn().getPort("transmissionPort");
        String exampleScript = MisaRiaMicroserviceConfigurationUtil.generateMisaRiaMicroserviceConfiguration("example")
                .getMisaRiaMicroservicePropertiesConfiguration().getCheckAvailableScript();
        MisaRiaPriorityLoadBalancerImpl balancer = new MisaRiaPriorityLoadBalancerImpl(MisaRiaLoggerOverSLF4JImpl.getInstance(), 200, 0, MisaRiaBalancerType.INNER_PROCESS_MANAGER);
        balancer.start();
        try {
            balancer.addOrReplaceConfigurationWithAddingToServiceRepository("example", connection(transmissionPort, exampleScript));
            assertEquals(List.of("example"), balancer.getAvailableLocalMicroservicesNames());
            // the refresh loop may drop it for one turn when it runs between adding and checking
            assertTrue(listedAfterRefresh(balancer, true));
            assertEquals(16L, balancer.getLocalMicroservicesAvailableStatusDetailsList().get(0).getJrmcMaxThreads());

            balancer.addOrReplaceConfigurationWithAddingToServiceRepository("example", connection(transmissionPort,
                    "function isAvailable(responseTime, jrmcActiveThreads, jrmcMaxThreads) { return jrmcMaxThreads < 16; }"));
            assertEquals(List.of(), balancer.getAvailableLocalMicroservicesNames());
            assertTrue(events.contains(MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_SERVICE_REPOSITORY_CHANGE_STATE_LOCAL));
        } finally {
            balancer.stop();
        }
    }

    /**
     * A main server with no main servers in its zone refreshes its repository from its local
     * microservices alone: the example leaves it while its script says unavailable and is listed
     * again once the script says available.
     */
    @Test
    void withoutMainServersInZoneTheRepositoryFollowsTheScript() throws Throwable {
        int transmissionPort = MisaRiaStandInTestSupport.standIn().getPort("transmissionPort");
        MisaRiaSystemContainer.getInstance().setMisaRiaMainServerInZoneConfigurations(null);
        MisaRiaRoundRobinLoadBalancerImpl balancer = new MisaRiaRoundRobinLoadBalancerImpl(MisaRiaLoggerOverSLF4JImpl.getInstance(), 200, 0, 0, MisaRiaBalancerType.INNER_PROCESS_MANAGER);
        balancer.start();
        try {
            long availableFrom = System.currentTimeMillis() + 3_000;
            balancer.addOrReplaceConfigurationWithAddingToServiceRepository("example", connection(transmissionPort,
                    "function isAvailable() { return Date.now() > " + availableFrom + "; }"));
            assertFalse(listedAfterRefresh(balancer, false));
            assertTrue(listedAfterRefresh(balancer, true));
        } finally {
            balancer.stop();
            MisaRiaSystemContainer.getInstance().setMisaRiaMainServerInZoneConfigurations(MisaRiaStandInTestSupport.mainServers());
        }
    }

    /**
     * A script that fails to run leaves the microservice available; one that can not be reached
     * is not.
     */
    @Test
    void brokenScriptKeepsAvailableButUnreachableMicroserviceIsNot() throws Throwable {
        int transmissionPort = MisaRiaStandInTestSupport.standIn().getPort("transmissionPort");
        MisaRiaPriorityLoadBalancerImpl balancer = new MisaRiaPriorityLoadBalancerImpl(MisaRiaLoggerOverSLF4JImpl.getInstance(), 60_000, 0, MisaRiaBalancerType.INNER_PROCESS_MANAGER);
        balancer.addOrReplaceConfigurationWithAddingToServiceRepository("example", connection(transmissionPort, "function isAvailable() { return undefinedName; }"));
        assertEquals(List.of("example"), balancer.getAvailableLocalMicroservicesNames());
        assertTrue(events.contains(MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_SERVICE_REPOSITORY_SCRIPT_ERROR_LOCAL));

        int freePort;
        try (ServerSocket serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            freePort = serverSocket.getLocalPort();
        }
        balancer.addOrReplaceConfigurationWithAddingToServiceRepository("example", connection(freePort, "function isAvailable() { return true; }"));
        assertEquals(List.of(), balancer.getAvailableLocalMicroservicesNames());
        // the replaced configuration is no longer listed
        assertEquals(List.of(connection(freePort, null)), balancer.getServiceRepositoryMap().get("example"));
        assertTrue(events.contains(MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_SERVICE_REPOSITORY_UNEXPECTED_ERROR_LOCAL));
    }
}
