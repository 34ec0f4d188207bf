// Stand-in of the platform's main server and microservice process (not part of the library, not the real server).
package com.misaria.stubs;

import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.impl.service.sequencer.MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.communication.protocol.jlrmc.MisaRiaCommunicationJlrmcProtocolUtil;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.container.application.configuration.MisaRiaBeanConfiguration;
import com.misaria.interfaces.handler.service.MisaRiaServiceExceptionHandler;
import com.misaria.interfaces.processor.exception.MisaRiaServiceNotEnabledException;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.service.sequencer.MisaRiaMultiParamsServiceSequencer;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN of the JLRMC port (main server and microservice process in one): one frame with an
 * FST-serialized MisaRiaInputParameter in, one frame with the MisaRiaOutputParameter out. The
 * input runs through the sequencer bean it names (a call without a sequence name, as the remote
 * proxy sends, runs the named method directly) on the remotely enabled service bean it names; a
 * failure becomes the exception model of the misaRiaServiceExceptionHandler bean. A call of the
 * service misaRiaChannelManagerService goes to the stand-in's own channel manager instead.
 */
class MisaRiaStandInJlrmcPortHandler {

    private final String microserviceName;
    private final MisaRiaApplicationContainer applicationContainer;
    private final MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
    private final AtomicLong activeThreads = new AtomicLong();
    private final MisaRiaStandInChannelManagerService channelManagerService = new MisaRiaStandInChannelManagerService();

    MisaRiaStandInJlrmcPortHandler(String microserviceName, MisaRiaApplicationContainer applicationContainer) {
        this.microserviceName = microserviceName;
        this.applicationContainer = applicationContainer;
    }

    void handle(Socket socket) {
        activeThreads.incrementAndGet();
        try {
            MisaRiaCommunicationJlrmcProtocolUtil util = MisaRiaCommunicationJlrmcProtocolUtil.getInstance();
            MisaRiaInputParameter input = misaRiaSerializer.deserialize(util.receiveInput(socket).getInput());
            MisaRiaMainServerStandIn.send(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT, misaRiaSerializer.serialize(invoke(input)));
        } catch (Throwable th) {
            MisaRiaMainServerStandIn.log("an error occurred on the JLRMC port caused by:", th);
        } finally {
            activeThreads.decrementAndGet();
        }
    }

    MisaRiaOutputParameter invoke(MisaRiaInputParameter input) throws Throwable {
        MisaRiaOutputParameter output = new MisaRiaOutputParameter();
        MisaRiaServiceContext misaRiaServiceContext = new MisaRiaServiceContext();
        misaRiaServiceContext.setMisaRiaInputParameter(input);
        misaRiaServiceContext.setCurrentlyServiceName(input.getServiceName());
        misaRiaServiceContext.setCurrentlyMethodName(input.getMethodName());
        MisaRiaUtil.setMisaRiaServiceContext(misaRiaServiceContext);
        try {
            if (MisaRiaStandInChannelManagerService.SERVICE_NAME.equals(input.getServiceName())) {
                output.setResultObject(channelManagerService.call(input.getMethodName(), input.getParamArray()));
                return output;
            }
            if (!microserviceName.equals(input.getApplicationName()) || !((MisaRiaBeanConfiguration) applicationContainer).hasBeanRemoteAccess(input.getServiceName())) {
                throw new MisaRiaServiceNotEnabledException(MisaRiaServiceNotEnabledException.DEFAULT_ERROR_CODE,
                        "service:" + input.getServiceName() + " of microservice:" + input.getApplicationName() + " can not be called remotely");
            }
            MisaRiaMultiParamsServiceSequencer sequencer = input.getSequenceName() == null
                    ? new MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(List.of("X{1}"))
                    : applicationContainer.getObject(input.getSequenceName());
            output.setResultObject(sequencer.doSequence(input.getParamArray()));
        } catch (Throwable th) {
            MisaRiaServiceExceptionHandler misaRiaServiceExceptionHandler = applicationContainer.getObject("misaRiaServiceExceptionHandler");
            output.setExecutedServiceError(true);
            output.setMisaRiaExceptionModel(misaRiaServiceExceptionHandler.handleServiceException(th));
        } finally {
            MisaRiaUtil.removeThreadLocal();
        }
        return output;
    }

    long getActiveThreads() {
        return activeThreads.get();
    }
}
