/*
 * Describes a stream channel by its id and its status, both set in the constructor and never
 * changed. The storage returns this object without any elements and hands out the channel's
 * elements separately by channel id.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.stream;

import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.MisaRiaStreamChannelStatus;

/**
 * This class denotes the description
 * of the stream channel.
 * */
public class MisaRiaStreamChannel {

    private String channelId;
    private MisaRiaStreamChannelStatus misaRiaStreamChannelStatus;

    public MisaRiaStreamChannel(String channelId,
                               MisaRiaStreamChannelStatus misaRiaStreamChannelStatus) {
        this.channelId = channelId;
        this.misaRiaStreamChannelStatus = misaRiaStreamChannelStatus;
    }

    public String getChannelId() {
        return channelId;
    }

    public MisaRiaStreamChannelStatus getMisaRiaStreamChannelStatus() {
        return misaRiaStreamChannelStatus;
    }

    /**
     * The status is printed through its own toString, so the time and status type appear nested
     * inside the channel's text.
     */
    @Override
    public String toString() {
        return "MisaRiaStreamChannel{" +
                "channelId='" + channelId + '\'' +
                ", misaRiaStreamChannelStatus=" + misaRiaStreamChannelStatus +
                '}';
    }
}
