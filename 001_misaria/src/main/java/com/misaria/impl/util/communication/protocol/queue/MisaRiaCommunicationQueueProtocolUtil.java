package com.misaria.impl.util.communication.protocol.queue;

import com.misaria.impl.util.communication.protocol.base.MisaRiaCommunicationBaseProtocolUtil;

/**
 * Frames of the QUEUE port: up to three request and reply exchanges on the same socket.
 */
public class MisaRiaCommunicationQueueProtocolUtil extends MisaRiaCommunicationBaseProtocolUtil {

    private static final MisaRiaCommunicationQueueProtocolUtil instance = new MisaRiaCommunicationQueueProtocolUtil();

    private MisaRiaCommunicationQueueProtocolUtil() {
    }

    public static MisaRiaCommunicationQueueProtocolUtil getInstance() {
        return instance;
    }
}
