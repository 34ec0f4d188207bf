/*
 * Wraps the channel manager service for a single channel name, so callers pass only a stream id:
 * open a stream channel to get the id, then put and read elements with it, check its status and
 * close it. The serializer turns elements into bytes before they are put, and turns bytes back
 * into objects after they are read.
 */
package com.misaria.impl.client.util.channel;

import com.misaria.impl.client.util.channel.exception.MisaRiaClientChannelUtilException;
import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.MisaRiaChannelManagerService;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type.MisaRiaStreamChannelStatusType;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

/**
 * Binds channel-manager calls to one channel name and serializes elements with the given
 * serializer. Every Throwable, Errors included, becomes a MisaRiaClientChannelUtilException.
 */
public class MisaRiaClientChannelUtil {

    /**
     * Fixed at construction and passed as the channel argument of every service call.
     */
    private String channelName;
    private MisaRiaSerializer misaRiaSerializer;
    private MisaRiaChannelManagerService misaRiaChannelManagerService;

    public MisaRiaClientChannelUtil(String channelName, MisaRiaSerializer misaRiaSerializer, MisaRiaChannelManagerService misaRiaChannelManagerService) {
        this.channelName = channelName;
        this.misaRiaSerializer = misaRiaSerializer;
        this.misaRiaChannelManagerService = misaRiaChannelManagerService;
    }

    public MisaRiaClientChannelUtil(String channelName, MisaRiaChannelManagerService misaRiaChannelManagerService) {
        this.channelName = channelName;
        this.misaRiaChannelManagerService = misaRiaChannelManagerService;
        // Defaults to the shared FST serializer instance. The writer and reader of a stream
        // channel need compatible serializers for deserialize to rebuild the objects.
        this.misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
    }

    /**
     * The returned id is the streamId that the other methods of this class take.
     */
    public String openStreamChannel() throws MisaRiaClientChannelUtilException {
        try {
            return misaRiaChannelManagerService.openStreamChannel(channelName);
        } catch (Throwable th) {
            throw new MisaRiaClientChannelUtilException("an unexpected error occurred during opening streamchannel caused by:", th);
        }
    }

    public void closeStreamChannel(String streamId) throws MisaRiaClientChannelUtilException {
        try {
            misaRiaChannelManagerService.closeStreamChannel(channelName, streamId);
        } catch (Throwable th) {
            throw new MisaRiaClientChannelUtilException("an unexpected error occurred during closing streamchannel caused by:", th);
        }
    }

    public void putNextElementToStreamChannel(String streamId, Object o) throws MisaRiaClientChannelUtilException {
        try {
            // Serializing first means a serialization failure is reported through the same wrapped
            // exception, and no put call is made.
            byte[] inputAsByteArray = misaRiaSerializer.serialize(o);
            misaRiaChannelManagerService.putResultToStreamChannel(channelName, streamId, inputAsByteArray);
        } catch (Throwable th) {
            throw new MisaRiaClientChannelUtilException("an unexpected error occurred during putting next element to streamchannel caused by:", th);
        }
    }

    public <T> T getNextResultFromStreamChannel(String streamId) throws MisaRiaClientChannelUtilException {
        try {
            byte[] output = misaRiaChannelManagerService.getNextResultFromStreamChannel(channelName, streamId);
            Object o = misaRiaSerializer.deserialize(output);
            // The cast is unchecked, so a wrong T is not caught here; the ClassCastException
            // appears in the caller where the result is assigned.
            return (T) o;
        } catch (Throwable th) {
            throw new MisaRiaClientChannelUtilException("an unexpected error occurred during getting next element from streamchannel caused by:", th);
        }
    }

    public <T> T getNextResultWithRemoveFromStreamChannel(String streamId) throws MisaRiaClientChannelUtilException {
        try {
            // Works like the non-removing read but uses the service's removing call; a
            // deserialization failure is still wrapped, after that call has already run.
            byte[] output = misaRiaChannelManagerService.getNextResultWithRemoveFromStreamChannel(channelName, streamId);
            Object o = misaRiaSerializer.deserialize(output);
            return (T) o;
        } catch (Throwable th) {
            throw new MisaRiaClientChannelUtilException("an unexpected error occurred during getting next element with remove from streamchannel caused by:", th);
        }
    }

    public MisaRiaStreamChannelStatusType getMisaRiaStreamChannelStatusType(String streamId) throws MisaRiaClientChannelUtilException {
        try {
            // The service's status is returned as is; ChannelIterator checks it against
            // STREAM_CHANNEL_OPEN, STREAM_CHANNEL_NOT_EXISTS and null.
            return misaRiaChannelManagerService.getMisaRiaStreamChannelStatus(channelName, streamId);
        } catch (Throwable th) {
            throw new MisaRiaClientChannelUtilException("an unexpected error occurred during getting status from streamchannel caused by:", th);
        }
    }
}
