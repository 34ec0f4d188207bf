package com.misaria.entrypoint.command.forwarder.base.microservice;

import com.misaria.entrypoint.command.forwarder.base.main.information.MisaRiaBaseMainServerInformationEntryPointCommandForwarder;
import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.impl.util.communication.factory.socket.MisaRiaCommunicationProtocolUtilSocketFactory;

/**
 * Base for sending transmission commands to a microservice process over its TRANSMISSION port,
 * in transmission frames, with the text lines the microservice prints streamed to a
 * PrintStreamFunction. It starts with the shared Java serializer, which the microservice
 * TRANSMISSION port speaks (the load balancer helper sets the same).
 */
public class MisaRiaBaseMicroserviceTransmissionEntryPointCommandForwarder extends MisaRiaBaseMainServerInformationEntryPointCommandForwarder {

    public MisaRiaBaseMicroserviceTransmissionEntryPointCommandForwarder(MisaRiaCommunicationProtocolUtilSocketFactory misaRiaCommunicationProtocolUtilSocketFactory) {
        super(misaRiaCommunicationProtocolUtilSocketFactory);
        setMisaRiaSerializer(MisaRiaJavaSerializerImpl.getInstance());
    }
}
