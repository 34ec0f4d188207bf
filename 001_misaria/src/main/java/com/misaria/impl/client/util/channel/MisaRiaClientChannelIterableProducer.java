/*
 * Exposes a stream channel of the channel manager service as a Java Iterable whose elements are
 * deserialized from bytes. produceChannelIterable validates the names and returns a
 * ChannelIterable. Each iterator() call on it builds a fresh ChannelIterator that shares the
 * producer's service, serializer and removal flag. hasNext polls the service until an element is
 * reported, the stream channel disappears or the wait time runs out; next reads one element
 * through the removing or non-removing service call, chosen by the flag. Every failure inside
 * hasNext or next surfaces as an unchecked IllegalStateException, since Iterator methods declare
 * no checked exceptions.
 */
package com.misaria.impl.client.util.channel;

import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.MisaRiaChannelManagerService;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type.MisaRiaStreamChannelStatusType;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class MisaRiaClientChannelIterableProducer {

    private MisaRiaChannelManagerService misaRiaChannelManagerService;

    private MisaRiaSerializer misaRiaSerializer;

    /**
     * Chooses between the removing and non-removing service reads in ChannelIterator.next.
     */
    private boolean removesElementAfterGetting;

    public MisaRiaClientChannelIterableProducer(MisaRiaChannelManagerService misaRiaChannelManagerService, MisaRiaSerializer misaRiaSerializer, boolean removesElementAfterGetting) {
        this.misaRiaChannelManagerService = misaRiaChannelManagerService;
        this.misaRiaSerializer = misaRiaSerializer;
        this.removesElementAfterGetting = removesElementAfterGetting;
    }

    /**
     * Defaults to the shared FST serializer instance and to removing reads.
     */
    public MisaRiaClientChannelIterableProducer(MisaRiaChannelManagerService misaRiaChannelManagerService) {
        this.misaRiaChannelManagerService = misaRiaChannelManagerService;
        this.misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
        this.removesElementAfterGetting = true;
    }

    public Iterable produceChannelIterable(Long howLongWaitForNextElementInMilliseconds, Long waitTimeBetweenCheckingNextElementInMilliseconds, String channelName, String streamChannelId) {
        return new ChannelIterable(howLongWaitForNextElementInMilliseconds, waitTimeBetweenCheckingNextElementInMilliseconds, channelName, streamChannelId);
    }

    /**
     * Defaults: stop waiting for a next element after 10000 ms, checking every 1000 ms.
     */
    public Iterable produceChannelIterable(String channelName, String streamChannelId) {
        return new ChannelIterable(10000L, 1000L, channelName, streamChannelId);
    }

    private class ChannelIterable implements Iterable {

        private Long howLongWaitForNextElementInMilliseconds;

        private Long waitTimeBetweenCheckingNextElement;

        private String channelName;

        private String streamChannelId;

        /**
         * Names are checked when the Iterable is built, so a null name fails before any iterator
         * or service call. Null wait times are not checked here and fail later in hasNext when
         * unboxed.
         */
        public ChannelIterable(Long howLongWaitForNextElementInMilliseconds, Long waitTimeBetweenCheckingNextElement, String channelName, String streamChannelId) {
            if (channelName == null) {
                throw new IllegalArgumentException("channel name can not be null");
            }
            if (streamChannelId == null) {
                throw new IllegalArgumentException("streamChannelId can not be null");
            }
            this.howLongWaitForNextElementInMilliseconds = howLongWaitForNextElementInMilliseconds;
            this.waitTimeBetweenCheckingNextElement = waitTimeBetweenCheckingNextElement;
            this.channelName = channelName;
            this.streamChannelId = streamChannelId;
        }

        @Override
        public Iterator iterator() {
            return new ChannelIterator(howLongWaitForNextElementInMilliseconds, waitTimeBetweenCheckingNextElement, channelName, streamChannelId);
        }
    }

    private class ChannelIterator implements Iterator {

        private Long howLongWaitForNextElementInMilliseconds;

        private Long waitTimeBetweenCheckingNextElement;

        private String channelName;

        private String streamChannelId;

        /**
         * Capacity-one queue that nothing ever offers to, so the timed poll in hasNext waits its
         * full timeout and serves as an interruptible pause.
         */
        private BlockingQueue queue;

        public ChannelIterator(Long howLongWaitForNextElementInMilliseconds, Long waitTimeBetweenCheckingNextElement, String channelName, String streamChannelId) {
            this.howLongWaitForNextElementInMilliseconds = howLongWaitForNextElementInMilliseconds;
            this.waitTimeBetweenCheckingNextElement = waitTimeBetweenCheckingNextElement;
            this.channelName = channelName;
            this.streamChannelId = streamChannelId;
            queue = new ArrayBlockingQueue(1);
        }

        /**
         * hasNext consumes nothing; next must still be called to read the element, and a call to
         * next without a true hasNext goes straight to the service.
         */
        @Override
        public boolean hasNext() {
            MisaRiaStreamChannelStatusType misaRiaStreamChannelStatusType = null;
            try {
                misaRiaStreamChannelStatusType = misaRiaChannelManagerService.getMisaRiaStreamChannelStatus(channelName, streamChannelId);
                // A null status returns false at once. A missing or non-open stream channel on
                // this first check is an error, not the end of iteration.
                if (misaRiaStreamChannelStatusType != null) {
                    if (misaRiaStreamChannelStatusType.equals(MisaRiaStreamChannelStatusType.STREAM_CHANNEL_NOT_EXISTS)) {
                        throw new IllegalStateException("streamchannel id:" + streamChannelId + " does not exists");
                    }
                    if (!misaRiaStreamChannelStatusType.equals(MisaRiaStreamChannelStatusType.STREAM_CHANNEL_OPEN)) {
                        throw new IllegalStateException("streamchannel id:" + streamChannelId + " is not in proper state:" + MisaRiaStreamChannelStatusType.STREAM_CHANNEL_OPEN + " but:" + misaRiaStreamChannelStatusType);
                    }
                    // Example with the defaults: status and next-element checks run about every
                    // 1000 ms plus call time, so roughly ten rounds fit into the 10000 ms window
                    // before false is returned.
                    long startWaitTime = System.currentTimeMillis();
                    while (true) {
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - startWaitTime) < howLongWaitForNextElementInMilliseconds) {
                            misaRiaStreamChannelStatusType = misaRiaChannelManagerService.getMisaRiaStreamChannelStatus(channelName, streamChannelId);
                            if (misaRiaStreamChannelStatusType != null) {
                                // Inside the loop, only a missing stream channel ends iteration
                                // normally; any other non-null status still leads to a
                                // next-element check.
                                if (misaRiaStreamChannelStatusType.equals(MisaRiaStreamChannelStatusType.STREAM_CHANNEL_NOT_EXISTS)) {
                                    return false;
                                } else {
                                    if (misaRiaChannelManagerService.isNextElementInStreamChannel(channelName, streamChannelId)) {
                                        return true;
                                    } else {
                                        // the queue stays empty, polling it only pauses between checks
                                        queue.poll(waitTimeBetweenCheckingNextElement, TimeUnit.MILLISECONDS);
                                    }
                                }
                            } else {
                                // Unlike the first check, a null status here is an error.
                                throw new IllegalStateException("can not check status for streamchannel id:" + streamChannelId + " because does not exists");
                            }
                        } else {
                            break;
                        }
                    }
                    return false;
                }
                return false;
            } catch (Exception e) {
                throw new IllegalStateException("can not check status for channel:" + channelName + " and its streamchannel:" + streamChannelId + " caused by:", e);
            }
        }

        @Override
        public Object next() {
            try {
                byte[] output = null;
                if (removesElementAfterGetting) {
                    output = misaRiaChannelManagerService.getNextResultWithRemoveFromStreamChannel(channelName, streamChannelId);
                } else {
                    output = misaRiaChannelManagerService.getNextResultFromStreamChannel(channelName, streamChannelId);
                }
                // The read call runs before deserializing, so an element that fails to deserialize
                // has already been fetched through the chosen, possibly removing, service call.
                return misaRiaSerializer.deserialize(output);
            } catch (Exception e) {
                throw new IllegalStateException("can not get result element from channel:" + channelName + " and its streamchannel:" + streamChannelId + " caused by:", e);
            }
        }
    }
}
