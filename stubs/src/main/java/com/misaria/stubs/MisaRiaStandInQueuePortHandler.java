// Stand-in of the platform's main server and microservice process (not part of the library, not the real server).
package com.misaria.stubs;

import com.misaria.common.enums.queue.MisaRiaQueueKey;
import com.misaria.common.enums.queue.MisaRiaQueueOperationSequenceType;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.communication.input.MisaRiaCommunicationProtocolInput;
import com.misaria.impl.util.communication.input.type.CommunicationInputType;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.communication.protocol.queue.MisaRiaCommunicationQueueProtocolUtil;
import com.misaria.impl.util.security.MisaRiaSecurityUtil;
import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.state.MisaRiaQueueTaskState;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

import java.net.Socket;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN of the main server's QUEUE port over an in-memory task store (the platform's queue is
 * not part of this repository). One exchange per connection, in the frames the queue delegator
 * speaks: a BEGIN_TRANSMISSION frame with an FST-serialized MisaRiaInputParameter whose inner map
 * names the MisaRiaQueueOperationSequenceType, its parameters those of MisaRiaQueueManagerService
 * (queue name and task id first); additional1 may only be PUBLISH_SUBSCRIBER. Where the delegator
 * confirms, the stand-in answers CONTINUE_TRANSMISSION with the request's transmission token and
 * expects a CONTINUE_TRANSMISSION frame carrying that token back. A put task gets an id and runs on
 * the hosted microservice through the JLRMC port's execution path; its status and the serialized
 * MisaRiaOutputParameter of the call can then be read, stored and removed. Any failure is answered
 * with END_OF_TRANSMISSION_WITH_RESULT and an exception model.
 */
class MisaRiaStandInQueuePortHandler {

    private final MisaRiaStandInJlrmcPortHandler jlrmcPortHandler;
    private final MisaRiaSerializer misaRiaSerializer = MisaRiaFSTSerializerImpl.getInstance();
    private final MisaRiaCommunicationQueueProtocolUtil util = MisaRiaCommunicationQueueProtocolUtil.getInstance();
    private final Map<String, MisaRiaQueueTaskState> states = new ConcurrentHashMap<>();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    MisaRiaStandInQueuePortHandler(MisaRiaStandInJlrmcPortHandler jlrmcPortHandler) {
        this.jlrmcPortHandler = jlrmcPortHandler;
    }

    void handle(Socket socket) {
        try {
            exchange(socket);
        } catch (Throwable th) {
            MisaRiaMainServerStandIn.log("an error occurred on the QUEUE port caused by:", th);
        }
    }

    private void exchange(Socket socket) throws Exception {
        MisaRiaCommunicationProtocolInput request = util.receiveInput(socket);
        MisaRiaOutputParameter output = new MisaRiaOutputParameter();
        try {
            if (request.getControlTag() != MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION
                    || (request.getAdditional1() != null && !request.getAdditional1().equals(CommunicationInputType.PUBLISH_SUBSCRIBER.getName()))) {
                throw new IllegalStateException("unexpected control tag:" + request.getControlTag() + " or additional1:" + request.getAdditional1());
            }
            MisaRiaInputParameter input = misaRiaSerializer.deserialize(request.getInput());
            Object[] params = input.getParamArray();
            MisaRiaQueueOperationSequenceType type = input.getFromMap(MisaRiaQueueKey.QUEUE_OPERATION_TYPE);
            switch (type) {
                case PUT_TASK_ON_QUEUE_SEQUENCE -> {
                    String taskId = MisaRiaSecurityUtil.getSecureRandomHexString();
                    output.setResultObject(taskId);
                    confirm(socket, request, output);
                    states.put(params[0] + "/" + taskId, MisaRiaQueueTaskState.TASK_READY_TO_EXECUTE_COMMIT);
                    CompletableFuture.runAsync(() -> execute(params[0] + "/" + taskId, params));
                    reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION, null, null);
                }
                case GET_TASK_STATUS_SEQUENCE -> {
                    output.setResultObject(found(states, params));
                    reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT, null, output);
                }
                case GET_TASK_RESULT_SEQUENCE -> {
                    output.setResultObject(found(results, params));
                    confirm(socket, request, output);
                    reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION, null, null);
                }
                case PUT_TASK_RESULT_SEQUENCE -> {
                    found(states, params);
                    confirm(socket, request, output);
                    results.put(params[0] + "/" + params[1], (byte[]) params[2]);
                    states.put(params[0] + "/" + params[1], MisaRiaQueueTaskState.TASK_FINISHED_WITH_RESULT_COMMIT);
                    reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION, null, null);
                }
                case REMOVE_TASK_STATUS, REMOVE_ALL_TASK_INFORMATION -> {
                    found(states, params);
                    states.remove(params[0] + "/" + params[1]);
                    if (type == MisaRiaQueueOperationSequenceType.REMOVE_ALL_TASK_INFORMATION) {
                        results.remove(params[0] + "/" + params[1]);
                    }
                    reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT, null, output);
                }
                case START_EXECUTE_TASK_SEQUENCE, START_EXECUTE_TASK_WITHOUT_RESULT_SEQUENCE -> {
                    // nothing to start: put tasks run when they are put
                    confirm(socket, request, output);
                    reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION, null, null);
                }
            }
        } catch (Throwable th) {
            MisaRiaExceptionModel misaRiaExceptionModel = new MisaRiaExceptionModel();
            misaRiaExceptionModel.setErrorMessage(th.getMessage());
            misaRiaExceptionModel.setSourceStackTrace(MisaRiaUtil.getStringFromThrowable(th));
            output.setResultObject(null);
            output.setExecutedServiceError(true);
            output.setMisaRiaExceptionModel(misaRiaExceptionModel);
            reply(socket, MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT, null, output);
        }
    }

    private <T> T found(Map<String, T> store, Object[] params) {
        T value = store.get(params[0] + "/" + params[1]);
        if (value == null) {
            throw new IllegalArgumentException("task id:" + params[1] + " not found in queue:" + params[0]);
        }
        return value;
    }

    private void confirm(Socket socket, MisaRiaCommunicationProtocolInput request, MisaRiaOutputParameter output) throws Exception {
        reply(socket, MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION, request.getTransmissionToken(), output);
        MisaRiaCommunicationProtocolInput confirmation = util.receiveInput(socket);
        if (confirmation.getControlTag() != MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION
                || !Objects.equals(confirmation.getTransmissionToken(), request.getTransmissionToken())) {
            throw new IllegalStateException("the confirmation must carry CONTINUE_TRANSMISSION and the transmission token of the exchange");
        }
    }

    private void reply(Socket socket, byte controlTag, Long transmissionToken, MisaRiaOutputParameter output) throws Exception {
        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput = new MisaRiaCommunicationProtocolOutput();
        misaRiaCommunicationProtocolOutput.setControlTag(controlTag);
        misaRiaCommunicationProtocolOutput.setTransmissionToken(transmissionToken);
        misaRiaCommunicationProtocolOutput.setOutput(output == null ? null : misaRiaSerializer.serialize(output));
        util.send(socket, misaRiaCommunicationProtocolOutput);
    }

    /**
     * Runs putTaskInput's (queueName, microserviceName, service, method, args) as one JLRMC call;
     * the delegator sent each argument serialized on its own.
     */
    private void execute(String key, Object[] params) {
        MisaRiaInputParameter call = new MisaRiaInputParameter();
        call.setApplicationName((String) params[1]);
        call.setServiceName((String) params[2]);
        call.setMethodName((String) params[3]);
        try {
            Object[] args = params[4] == null ? new Object[0] : (Object[]) params[4];
            for (int i = 0; i < args.length; i++) {
                args[i] = misaRiaSerializer.deserialize((byte[]) args[i]);
            }
            call.setParamArray(args);
            MisaRiaOutputParameter output = jlrmcPortHandler.invoke(call);
            results.put(key, misaRiaSerializer.serialize(output));
            states.put(key, output.isExecutedServiceError() ? MisaRiaQueueTaskState.TASK_FINISHED_WITH_EXCEPTION_RESULT
                    : MisaRiaQueueTaskState.TASK_FINISHED_WITH_RESULT_COMMIT);
        } catch (Throwable th) {
            MisaRiaMainServerStandIn.log("an error occurred during executing task:" + key + " caused by:", th);
        }
    }
}
