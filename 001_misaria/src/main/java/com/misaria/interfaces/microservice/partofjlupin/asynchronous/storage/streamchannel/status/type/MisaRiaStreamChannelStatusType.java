package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.status.type;

/**
 * This enum describes possible stream
 * channel statuses.
 *
 * */
public enum MisaRiaStreamChannelStatusType {
    /**
     * A channel is either open or reported as not existing.
     */
    STREAM_CHANNEL_OPEN,
    STREAM_CHANNEL_NOT_EXISTS
}
