package com.misaria.stubs;

import com.misaria.impl.client.util.MisaRiaClientUtil;
import com.misaria.impl.client.util.channel.MisaRiaClientChannelIterableProducer;
import com.misaria.impl.client.util.channel.MisaRiaClientChannelUtil;
import com.misaria.impl.client.util.channel.exception.MisaRiaClientChannelUtilException;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.MisaRiaChannelManagerService;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type.MisaRiaStreamChannelStatusType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 5: stream channels through a remote MisaRiaChannelManagerService on the stand-in's JLRMC port.
 */
class MisaRiaClientChannelTest {

    static MisaRiaDelegator delegator;
    static MisaRiaChannelManagerService channelManager;
    static MisaRiaClientChannelUtil util;

    @BeforeAll
    static void startDelegator() throws Exception {
        delegator = MisaRiaClientUtil.generateOuterMicroserviceLoadBalancerDelegator(PortType.JLRMC, MisaRiaStandInTestSupport.mainServers());
        delegator.start();
        channelManager = MisaRiaClientUtil.generateRemote(delegator, "example", MisaRiaChannelManagerService.class);
        util = new MisaRiaClientChannelUtil("orders", channelManager);
    }

    @AfterAll
    static void stopDelegator() throws Exception {
        delegator.stop();
    }

    @Test
    void channelUtilPutsReadsInOrderAndCloses() throws Exception {
        String id = util.openStreamChannel();
        for (Object element : List.of("a", 2, "c")) {
            util.putNextElementToStreamChannel(id, element);
        }
        assertEquals("a", util.getNextResultFromStreamChannel(id));
        assertEquals("a", util.getNextResultWithRemoveFromStreamChannel(id));
        assertEquals(2, (Integer) util.getNextResultWithRemoveFromStreamChannel(id));
        assertEquals("c", util.getNextResultWithRemoveFromStreamChannel(id));
        assertThrows(MisaRiaClientChannelUtilException.class, () -> util.getNextResultWithRemoveFromStreamChannel(id));
        assertEquals(MisaRiaStreamChannelStatusType.STREAM_CHANNEL_OPEN, util.getMisaRiaStreamChannelStatusType(id));
        util.closeStreamChannel(id);
        assertEquals(MisaRiaStreamChannelStatusType.STREAM_CHANNEL_NOT_EXISTS, util.getMisaRiaStreamChannelStatusType(id));
    }

    @Test
    void iterableProducerIteratesTheElements() throws Exception {
        String id = util.openStreamChannel();
        for (String element : List.of("x", "y", "z")) {
            util.putNextElementToStreamChannel(id, element);
        }
        List<Object> read = new ArrayList<>();
        new MisaRiaClientChannelIterableProducer(channelManager).produceChannelIterable(500L, 50L, "orders", id).forEach(read::add);
        assertEquals(List.of("x", "y", "z"), read);
        assertFalse(channelManager.isNextElementInStreamChannel("orders", id));
    }

    @Test
    void channelsThatDoNotExistFail() throws Exception {
        String id = util.openStreamChannel();
        assertThrows(MisaRiaClientChannelUtilException.class, () -> util.getNextResultFromStreamChannel("no-such-channel"));
        assertThrows(MisaRiaClientChannelUtilException.class, () -> util.putNextElementToStreamChannel("no-such-channel", "a"));
        assertThrows(MisaRiaClientChannelUtilException.class, () -> new MisaRiaClientChannelUtil("other", channelManager).closeStreamChannel(id));
        Iterator<?> iterator = new MisaRiaClientChannelIterableProducer(channelManager).produceChannelIterable("orders", "no-such-channel").iterator();
        assertThrows(IllegalStateException.class, iterator::hasNext);
    }
}
