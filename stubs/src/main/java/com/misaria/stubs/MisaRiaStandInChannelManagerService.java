// Stand-in of the platform's main server and microservice process (not part of the library, not the real server).
package com.misaria.stubs;

import com.misaria.impl.util.security.MisaRiaSecurityUtil;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.MisaRiaChannelManagerService;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.exception.MisaRiaChannelManagerServiceException;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type.MisaRiaStreamChannelStatusType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * STAND-IN of the platform's channel manager service: stream channels kept in memory, keyed by
 * queue name and stream channel id, elements in the order they were put. The stand-in serves it on
 * its JLRMC port under SERVICE_NAME, the name a remote proxy of MisaRiaChannelManagerService gets
 * by default. A channel that does not exist, or is empty when read, is an error.
 */
class MisaRiaStandInChannelManagerService implements MisaRiaChannelManagerService {

    static final String SERVICE_NAME = "misaRiaChannelManagerService";

    private final Map<String, Queue<byte[]>> channels = new ConcurrentHashMap<>();

    @Override
    public String openStreamChannel(String queueName) {
        String openedStreamChannelId = MisaRiaSecurityUtil.getSecureRandomHexString();
        channels.put(queueName + "/" + openedStreamChannelId, new ConcurrentLinkedQueue<>());
        return openedStreamChannelId;
    }

    @Override
    public void closeStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException {
        channel(queueName, openedStreamChannelId);
        channels.remove(queueName + "/" + openedStreamChannelId);
    }

    @Override
    public MisaRiaStreamChannelStatusType getMisaRiaStreamChannelStatus(String queueName, String openedStreamChannelId) {
        return channels.containsKey(queueName + "/" + openedStreamChannelId) ? MisaRiaStreamChannelStatusType.STREAM_CHANNEL_OPEN
                : MisaRiaStreamChannelStatusType.STREAM_CHANNEL_NOT_EXISTS;
    }

    @Override
    public void putResultToStreamChannel(String queueName, String openedStreamChannelId, byte[] streamChannelPutObj) throws MisaRiaChannelManagerServiceException {
        channel(queueName, openedStreamChannelId).add(streamChannelPutObj);
    }

    @Override
    public byte[] getNextResultWithRemoveFromStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException {
        return next(channel(queueName, openedStreamChannelId).poll());
    }

    @Override
    public byte[] getNextResultFromStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException {
        return next(channel(queueName, openedStreamChannelId).peek());
    }

    @Override
    public void removeNextResultFromStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException {
        next(channel(queueName, openedStreamChannelId).poll());
    }

    @Override
    public Boolean isNextElementInStreamChannel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException {
        return !channel(queueName, openedStreamChannelId).isEmpty();
    }

    /**
     * The JLRMC port's call of a method of this service by name.
     */
    Object call(String methodName, Object[] params) throws Throwable {
        for (Method method : MisaRiaChannelManagerService.class.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == params.length) {
                try {
                    return method.invoke(this, params);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("method:" + methodName + " of service:" + SERVICE_NAME);
    }

    private Queue<byte[]> channel(String queueName, String openedStreamChannelId) throws MisaRiaChannelManagerServiceException {
        Queue<byte[]> channel = channels.get(queueName + "/" + openedStreamChannelId);
        if (channel == null) {
            throw new MisaRiaChannelManagerServiceException("stream channel id:" + openedStreamChannelId + " does not exist in queue:" + queueName);
        }
        return channel;
    }

    private byte[] next(byte[] element) throws MisaRiaChannelManagerServiceException {
        if (element == null) {
            throw new MisaRiaChannelManagerServiceException("stream channel has no next element");
        }
        return element;
    }
}
