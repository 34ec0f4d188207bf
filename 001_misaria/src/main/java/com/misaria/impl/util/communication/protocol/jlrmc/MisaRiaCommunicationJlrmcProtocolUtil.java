package com.misaria.impl.util.communication.protocol.jlrmc;

import com.misaria.impl.util.communication.protocol.base.MisaRiaCommunicationBaseProtocolUtil;

/**
 * Frames of the JLRMC port: one request frame, then one reply frame on the same socket.
 */
public class MisaRiaCommunicationJlrmcProtocolUtil extends MisaRiaCommunicationBaseProtocolUtil {

    private static final MisaRiaCommunicationJlrmcProtocolUtil instance = new MisaRiaCommunicationJlrmcProtocolUtil();

    private MisaRiaCommunicationJlrmcProtocolUtil() {
    }

    public static MisaRiaCommunicationJlrmcProtocolUtil getInstance() {
        return instance;
    }
}
