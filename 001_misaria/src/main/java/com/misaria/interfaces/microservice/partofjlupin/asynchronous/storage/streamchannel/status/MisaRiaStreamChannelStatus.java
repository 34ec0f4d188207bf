/*
 * Pairs a stream channel status type with a time in milliseconds, both fixed in the constructor,
 * and MisaRiaStreamChannel keeps one of these as its status. Only reads are offered, so a status
 * change means building a new instance.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status;

import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type.MisaRiaStreamChannelStatusType;

public class MisaRiaStreamChannelStatus {

    private Long putTimeInMillis;
    private MisaRiaStreamChannelStatusType misaRiaStreamChannelStatusType;

    public MisaRiaStreamChannelStatus(Long putTimeInMillis,
                                     MisaRiaStreamChannelStatusType misaRiaStreamChannelStatusType) {
        this.putTimeInMillis = putTimeInMillis;
        this.misaRiaStreamChannelStatusType = misaRiaStreamChannelStatusType;
    }

    public Long getPutTimeInMillis() {
        return putTimeInMillis;
    }

    /**
     * Returns the type given to the constructor, which is either STREAM_CHANNEL_OPEN or
     * STREAM_CHANNEL_NOT_EXISTS, or null if null was passed.
     */
    public MisaRiaStreamChannelStatusType getMisaRiaQueueChannelStatusType() {
        return misaRiaStreamChannelStatusType;
    }

    @Override
    public String toString() {
        return "MisaRiaStreamChannelStatus{" +
                "putTimeInMillis=" + putTimeInMillis +
                ", misaRiaStreamChannelStatusType=" + misaRiaStreamChannelStatusType +
                '}';
    }
}
