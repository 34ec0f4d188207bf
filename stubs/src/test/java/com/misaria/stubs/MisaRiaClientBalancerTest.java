package com.misaria.stubs;

import com.misaria.impl.balancer.ext.impl.roundrobin.MisaRiaRoundRobinLoadBalancerImpl;
import com.misaria.impl.balancer.structure.property.MisaRiaLoadBalancerProperties;
import com.misaria.impl.balancer.structure.wrapper.MisaRiaLoadBalancerPropertiesWrapper;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.client.util.MisaRiaClientUtil;
import com.misaria.impl.client.util.MisaRiaClientUtil.MisaRiaLoadBalancerAlgorithmType;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.balancer.exception.MisaRiaLoadBalancerException;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.common.enums.PortType;
import org.junit.jupiter.api.Test;

import java.net.Socket;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 1: OUTER_CLIENT balancers find the example microservice on the stand-in's INFORMATION port
 * and open sockets to its JLRMC port.
 */
class MisaRiaClientBalancerTest {

    static MisaRiaLoadBalancer balancer(MisaRiaLoadBalancerAlgorithmType algorithm, MisaRiaMainServerInZoneConfiguration[] mainServers) {
        return MisaRiaClientUtil.generateLoadBalancer(60_000, 1, 60_000, MisaRiaBalancerType.OUTER_CLIENT, algorithm,
                mainServers, new MisaRiaBalancerConnectionToServerConfiguration(), MisaRiaLoggerOverSLF4JImpl.getInstance());
    }

    @Test
    void roundRobinAndPriorityBalancersDiscoverExampleAndOpenJlrmcSocket() throws Exception {
        for (MisaRiaLoadBalancerAlgorithmType algorithm : MisaRiaLoadBalancerAlgorithmType.values()) {
            MisaRiaLoadBalancer balancer = balancer(algorithm, MisaRiaStandInTestSupport.mainServers());
            balancer.start();
            try {
                assertEquals(1, balancer.getServerAmountBasedOnServiceRepository("example"));
                Socket socket = balancer.getFirstAvailableOpenSocket("example", PortType.JLRMC);
                assertEquals(MisaRiaStandInTestSupport.standIn().getPort("jlrmcPort"), socket.getPort());
                balancer.returnSocket(socket);
                assertTrue(socket.isClosed());
                assertThrows(MisaRiaLoadBalancerException.class, () -> balancer.getFirstAvailableOpenSocket("unknown", PortType.JLRMC));
            } finally {
                balancer.stop();
            }
        }
    }

    /**
     * A start without main servers fails, and starts once they are given.
     */
    @Test
    void outerClientNeedsMainServers() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> balancer(MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN, null));

        MisaRiaRoundRobinLoadBalancerImpl balancer = new MisaRiaRoundRobinLoadBalancerImpl(MisaRiaLoggerOverSLF4JImpl.getInstance(), 60_000, 1, 60_000, MisaRiaBalancerType.OUTER_CLIENT);
        assertThrows(IllegalStateException.class, balancer::start);
        MisaRiaLoadBalancerProperties properties = new MisaRiaLoadBalancerProperties();
        properties.setMisaRiaMainServerInZoneConfigurations(MisaRiaStandInTestSupport.mainServers());
        MisaRiaLoadBalancerPropertiesWrapper wrapper = new MisaRiaLoadBalancerPropertiesWrapper();
        wrapper.setMisaRiaLoadBalancerProperties(properties);
        balancer.setMisaRiaLoadBalancerPropertiesWrapper(wrapper);
        balancer.start();
        try {
            assertEquals(1, balancer.getServerAmountBasedOnServiceRepository("example"));
        } finally {
            balancer.stop();
        }
    }

    /**
     * After stop the round robin loop no longer runs, which its no-server message reports.
     */
    @Test
    void stopEndsTheRoundRobinLoop() throws Exception {
        MisaRiaLoadBalancer balancer = balancer(MisaRiaLoadBalancerAlgorithmType.ROUND_ROBIN, MisaRiaStandInTestSupport.mainServers());
        balancer.start();
        balancer.stop();
        Throwable thrown = assertThrows(MisaRiaLoadBalancerException.class,
                () -> balancer.executeBalanceCommunication("unknown", PortType.JLRMC, new MisaRiaLoadBalancerCommunicationResultFunction() {
                    @Override
                    public <T> T doCommunication(Socket socket) {
                        return null;
                    }
                }));
        assertTrue(thrown.getCause().getMessage().contains("start() was not called"), thrown.getCause().getMessage());
    }
}
