/*
 * Sends queue operations for a named microservice to a queue server over sockets and turns the
 * replies into MisaRiaOutputParameter values. delegate picks a sequence from the method name in
 * the input parameter. Each sequence first serializes the parameter through the preparer helper,
 * then runs a frame exchange on a socket that the load balancer supplies for the QUEUE port.
 * Frames carry control tags and a transmission token: a BEGIN_TRANSMISSION opening, often a
 * CONTINUE_TRANSMISSION round, and an END_OF_TRANSMISSION or END_OF_TRANSMISSION_WITH_RESULT
 * reply. The two helpers are created once per instance and shared by all calls. The repeat
 * settings live both in fields here and inside the repeater helper, and the setters keep the two
 * in step.
 */
package com.misaria.impl.client.delegator.balance;

import com.misaria.common.enums.queue.MisaRiaQueueOperationSequenceType;
import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.client.delegator.balance.base.MisaRiaLoadBalancerAbstractBaseDelegator;
import com.misaria.impl.client.delegator.exception.MisaRiaDelegatorWithPossibleRepeatException;
import com.misaria.impl.client.delegator.helper.preparer.MisaRiaQueueLoadBalancerDelegatorPreparerHelper;
import com.misaria.impl.client.delegator.helper.repeater.MisaRiaQueueLoadBalancerDelegatorRepeaterHelper;
import com.misaria.impl.util.communication.input.MisaRiaCommunicationProtocolInput;
import com.misaria.impl.util.communication.input.type.CommunicationInputType;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.security.MisaRiaSecurityUtil;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationVoidFunction;
import com.misaria.interfaces.balancer.function.exception.MisaRiaLoadBalancerCommunicationFunctionException;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.function.MisaRiaCallbackWithResultFunction;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;

import java.net.Socket;

/**
 * Delegator for queue operations. It picks a fixed request and reply sequence by method name and
 * runs it on a QUEUE port socket chosen by the load balancer. Most sequences show a failure that
 * may be repeated by throwing MisaRiaDelegatorWithPossibleRepeatException, and a final one by
 * throwing MisaRiaDelegatorException. Get result, get status and the all-subscribers start are not
 * run through the repeat helper.
 */
public class MisaRiaQueueLoadBalancerDelegatorImpl extends MisaRiaLoadBalancerAbstractBaseDelegator {

    /**
     * Each constant is matched against the method name in delegate. Callers must set the string
     * value, not the constant name, as the method name; for example PUT_TASK_ON_QUEUE matches
     * "putTaskInput".
     */
    private static final String PUT_TASK_ON_QUEUE = "putTaskInput";
    private static final String GET_TASK_RESULT = "getTaskResult";
    private static final String GET_TASK_STATUS = "getTaskStatusType";
    private static final String START_EXECUTE_TASK = "startExecuteTask";
    /**
     * Goes to the same sequence as PUT_TASK_ON_QUEUE. After the switch, this class handles both
     * names in exactly the same way.
     */
    private static final String PUBLISH_TASK_TO_ALL_SUBSCRIBERS = "publishTaskToAllSubscribers";
    /**
     * Unlike the other names, this one is not sent to a single balanced socket. It runs through
     * executeCommunicationOnAllNodes.
     */
    private static final String START_EXECUTE_TASK_ON_ALL_AVAILABLE_SUBSCRIBERS = "startExecuteTaskOnAllAvailableSubscribers";
    private static final String PUT_TASK_RESULT = "putTaskResult";
    private static final String REMOVE_ALL_TASK_INFORMATION = "removeAllTaskInformation";
    private static final String REMOVE_TASK_STATUS = "removeTaskStatus";

    //repeat settings
    private int timeToWaitBetweenRepeatProbe = -1;
    /**
     * Default repeat settings. Field initializers run before the constructor body, so the first
     * constructor hands these defaults, -1 and 4, to the repeater helper.
     */
    private int repeatAmount = 4;

    /**
     * Serializes the input parameter before a sequence starts. Put task has its own method here;
     * the other operations use standardPrepare with a MisaRiaQueueOperationSequenceType.
     */
    private MisaRiaQueueLoadBalancerDelegatorPreparerHelper misaRiaQueueLoadBalancerDelegatorPreparerHelper;

    /**
     * Runs a callback under the repeat rules. It holds its own int copies of the wait time and
     * repeat amount, which is why the setters below push new values into it.
     */
    private MisaRiaQueueLoadBalancerDelegatorRepeaterHelper misaRiaQueueLoadBalancerDelegatorRepeaterHelper;

    public MisaRiaQueueLoadBalancerDelegatorImpl(final MisaRiaLoadBalancer misaRiaLoadBalancer,
                                                final MisaRiaSerializer misaRiaSerializer) {
        // The base class takes the balancer and serializer. The misaRiaLoadBalancer,
        // misaRiaSerializer and misaRiaCommunicationQueueProtocolUtil members used throughout are
        // not declared here and come from it.
        super(misaRiaLoadBalancer, misaRiaSerializer);
        this.misaRiaQueueLoadBalancerDelegatorPreparerHelper =
                new MisaRiaQueueLoadBalancerDelegatorPreparerHelper(misaRiaSerializer);
        // Built after the field initializers have run, so it starts with the default wait time and
        // repeat amount rather than any caller value.
        this.misaRiaQueueLoadBalancerDelegatorRepeaterHelper =
                new MisaRiaQueueLoadBalancerDelegatorRepeaterHelper(timeToWaitBetweenRepeatProbe, repeatAmount, misaRiaLoadBalancer);
    }


    public MisaRiaQueueLoadBalancerDelegatorImpl(final MisaRiaLoadBalancer misaRiaLoadBalancer,
                                                final MisaRiaSerializer misaRiaSerializer,
                                                final int timeToWaitBetweenRepeatProbe,
                                                final int repeatAmount) {
        // The chained constructor builds the helper with the defaults. The setters then overwrite
        // both the fields and the helper's copies, so passing a repeat amount of 2 ends as 2 in
        // both places.
        this(misaRiaLoadBalancer, misaRiaSerializer);
        setTimeToWaitBetweenRepeatProbe(timeToWaitBetweenRepeatProbe);
        setRepeatAmount(repeatAmount);
    }

    /**
     * Only the method name is read here. The application name, session id, request id and
     * parameters are read later by the chosen sequence.
     */
    @Override
    public MisaRiaOutputParameter delegate(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // Switching on a String throws NullPointerException when the method name is null. An
        // unknown name ends in the default branch with a MisaRiaDelegatorException.
        final String methodName = misaRiaInputParameter.getMethodName();
        switch (methodName) {
            case PUT_TASK_ON_QUEUE: {
                return doPutTaskOnQueueCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case PUBLISH_TASK_TO_ALL_SUBSCRIBERS: {
                return doPutTaskOnQueueCommunicationWrappedSequence(misaRiaInputParameter);
            }
            // Get result, and get status below, take paths that make a single attempt. Start
            // execute, put result and the remove operations go through the repeater helper.
            case GET_TASK_RESULT: {
                return doGetTaskResultCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case START_EXECUTE_TASK: {
                return doStartExecuteTaskCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case GET_TASK_STATUS: {
                return doGetTaskStatusCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case PUT_TASK_RESULT: {
                return doPutTaskResultCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case REMOVE_ALL_TASK_INFORMATION: {
                return doRemoveAllTaskInformationCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case REMOVE_TASK_STATUS: {
                return doRemoveTaskStatusCommunicationWrappedSequence(misaRiaInputParameter);
            }
            case START_EXECUTE_TASK_ON_ALL_AVAILABLE_SUBSCRIBERS: {
                return doStartExecuteTaskOnAllAvailableSubscribersCommunicationWrappedSequence(misaRiaInputParameter);
            }
            default: {
                // The unknown name is placed in the message. For a name such as "putTask" it reads
                // "executing sequence for method name:putTask not found".
                throw new MisaRiaDelegatorException("executing sequence for method name:" + methodName + " not found");
            }
        }
    }

    //
    // put task on queue LOGIC
    //


    /**
     * do put task on queue wrapped function
     * it will be wrapped with repeat mechanism
     *
     * @param misaRiaInputParameter
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doPutTaskOnQueueCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // Read into final locals so the anonymous callback can capture them. The same three values
        // are also passed to the repeater helper together with the callback.
        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String sessionId = misaRiaInputParameter.getSessionId();
        final String requestId = misaRiaInputParameter.getRequestId();

        // Serialized once, outside the repeat loop. Each attempt the helper makes resends these
        // same bytes, and the serializer runs once per delegate call.
        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.prepareMisaRiaInputParameterAsByteArrayBeforeDoPutTask(misaRiaInputParameter);

        // Each call of the callback starts a new exchange from BEGIN_TRANSMISSION with a new
        // random token. It does not resume a half-finished one.
        return misaRiaQueueLoadBalancerDelegatorRepeaterHelper.doWithRepeat(new MisaRiaCallbackWithResultFunction(){

            @Override
            public <T> T call() throws Throwable {
                // This is an unchecked cast. The sequence always yields a MisaRiaOutputParameter,
                // which matches the type the caller asked for.
                return (T) doPutTaskOnQueueCommunicationSequence(microserviceName, requestId, sessionId, misaRiaInputParameterAsByteArray);
            }
        }, microserviceName, sessionId, requestId);


    }

    /**
     * do put task on queue communication sequence
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     * @return
     * @throws MisaRiaDelegatorException
     * @throws MisaRiaDelegatorWithPossibleRepeatException
     */
    private MisaRiaOutputParameter doPutTaskOnQueueCommunicationSequence(final String microserviceName,
                                                                        final String requestId,
                                                                        final String sessionId,
                                                                        final byte[] misaRiaInputParameterAsByteArray) throws MisaRiaDelegatorException,
            MisaRiaDelegatorWithPossibleRepeatException {
        try {
            // The balancer supplies a socket for the microservice on the QUEUE port and returns
            // whatever the callback returns. The type argument fixes that result as
            // MisaRiaOutputParameter.
            return misaRiaLoadBalancer.<MisaRiaOutputParameter>executeBalanceCommunication(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationResultFunction() {
                @Override
                public <T> T doCommunication(Socket socketToMainServer) throws Throwable {
                    // Decides how the catch-all branch classifies a failure: true gives a
                    // repeatable exception, false a final one. It is false only around the reply
                    // read that follows the confirming frame.
                    boolean isPossibleToRepeat = true;
                    MisaRiaOutputParameter misaRiaOutputParameter;
                    try {
                        // Random token for the opening frame. After the first reply it is replaced
                        // by the token the server sends back.
                        Long transmissionToken = MisaRiaSecurityUtil.getRandomLong();

                        // The opening frame carries the microservice name, both ids and the
                        // serialized parameter. The same object is reused for the confirming
                        // frame, so its payload is sent a second time with only the token and tag
                        // changed.
                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput =
                                misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);
                        // Deserialized before the tag is checked, so the first reply's payload is
                        // read whatever its tag. On the normal path this is the value returned at
                        // the end. If the first reply is CONTINUE_TRANSMISSION carrying parameter
                        // P and the second is END_OF_TRANSMISSION, the result is P.
                        misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());
                        // A first reply of END_OF_TRANSMISSION_WITH_RESULT ends the exchange
                        // before the confirming frame is sent, so both outcomes here are
                        // repeatable. The generic message is used when the error flag is unset or
                        // no exception model came with the reply.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                            if (!misaRiaOutputParameter.isExecutedServiceError() || misaRiaOutputParameter.getMisaRiaExceptionModel() == null) {
                                throw new MisaRiaDelegatorWithPossibleRepeatException("MisaRiaExceptionModel is null in status:1");
                            }
                            final MisaRiaExceptionModel misaRiaExceptionModel = misaRiaOutputParameter.getMisaRiaExceptionModel();
                            // Possible-repeat exceptions are not MisaRiaDelegatorException
                            // subtypes. They pass the first catch, reach the Throwable branch
                            // while the flag is true, and leave wrapped in a new possible-repeat
                            // exception.
                            throw new MisaRiaDelegatorWithPossibleRepeatException("an error occurred during executing doPutTaskOnQueueCommunicationSequence caused by:" +
                                    misaRiaExceptionModel.getSourceStackTrace());
                        }
                        // Any other first tag, END_OF_TRANSMISSION included, is also treated as
                        // repeatable.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("wrong control tag in communication" +
                                    " (must be:CONTINUE_TRANSMISSION) but is:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }

                        // The server's token is echoed in the confirming frame. The client's
                        // random token is not used again after the first round.
                        transmissionToken = misaRiaCommunicationProtocolOutput.getTransmissionToken();
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        // Once the confirming frame is sent the server may have queued the task,
                        // so a failed read of its reply is not repeated.
                        isPossibleToRepeat = false;
                        misaRiaCommunicationProtocolOutput = misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);
                        // Restored once the reply has arrived. A later failure, such as a
                        // deserialize error while handling this reply, counts as repeatable again.
                        isPossibleToRepeat = true;

                        // Normal completion. This reply's payload is not read; the parameter
                        // deserialized from the first reply is returned.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                            return (T) misaRiaOutputParameter;
                        }

                        // A late error report. With the error flag set it becomes repeatable. If
                        // the flag is set but the exception model is null, getSourceStackTrace
                        // throws NullPointerException, which the Throwable branch also turns into
                        // a repeatable exception. Without the flag the result is final.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                            misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());
                            if (misaRiaOutputParameter.isExecutedServiceError()) {
                                final MisaRiaExceptionModel misaRiaExceptionModel =
                                        misaRiaOutputParameter.getMisaRiaExceptionModel();
                                throw new MisaRiaDelegatorWithPossibleRepeatException("an error occurred during executing doPutTaskOnQueueCommunicationSequence caused by:" +
                                        misaRiaExceptionModel.getSourceStackTrace());
                            } else {
                                throw new MisaRiaDelegatorException("fatal state error - communication tag has value:1 but no exception stack trace exists in response");
                            }
                        } else {
                            // Any other tag after the confirming frame is final, and its payload
                            // is not read.
                            throw new MisaRiaDelegatorException("unexpected control tag was received:" + misaRiaCommunicationProtocolOutput.getControlTag() + " during executing" +
                                    " doPutTaskOnQueueCommunicationSequence function described by session id:" + sessionId + " and request id:" + requestId);
                        }
                    } catch (MisaRiaDelegatorException jde) {
                        // Final failures leave the callback wrapped in the balancer's function
                        // exception rather than as themselves. If the balancer passes that wrapper
                        // on unchanged, the outer Throwable branch wraps it once more in a
                        // MisaRiaDelegatorException, so it stays final.
                        throw new MisaRiaLoadBalancerCommunicationFunctionException("an error occurred caused by:", jde);
                    } catch (Throwable th) {
                        // For example, a socket timeout on the first receive gives a repeatable
                        // exception. The same timeout on the read after the confirming frame gives
                        // a final one.
                        if (isPossibleToRepeat) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("an unexpected error (with possible to repeat) occurred during during executing doPutTaskOnQueueCommunicationSequence function"
                                    + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                        } else {
                            throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing doPutTaskOnQueueCommunicationSequence function"
                                    + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                        }
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            // Both delegator exception types pass through unchanged so the repeater helper can
            // tell a repeatable failure from a final one. Any other throwable from the balancer
            // becomes final.
            throw e;
        } catch (MisaRiaDelegatorWithPossibleRepeatException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }

    //
    // get task result logic
    //

    /**
     * do get task result wrapped method
     *
     * @param misaRiaInputParameter
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doGetTaskResultCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // The first entry of getParamArray() is the task id. An empty array fails here with
        // ArrayIndexOutOfBoundsException, and a null array with NullPointerException, before the
        // delegator exception can be thrown.
        if (misaRiaInputParameter.getParamArray()[0] == null) {
            throw new MisaRiaDelegatorException("given taskId is null");
        }

        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String requestId = misaRiaInputParameter.getRequestId();
        final String sessionId = misaRiaInputParameter.getSessionId();

        // Serialized with GET_TASK_RESULT_SEQUENCE before any socket is taken.
        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.standardPrepare(misaRiaInputParameter,
                        MisaRiaQueueOperationSequenceType.GET_TASK_RESULT_SEQUENCE);

        // A single attempt, not passed to the repeater helper. The callback inside turns every
        // failure into a MisaRiaDelegatorException.
        final MisaRiaOutputParameter misaRiaOutputParameter =
                doGetTaskResultCommunicationSequence(microserviceName, requestId, sessionId, misaRiaInputParameterAsByteArray);

        // Null arrives here when the final END_OF_TRANSMISSION_WITH_RESULT payload deserializes to
        // null. The sequence's other return path hands back a parameter already checked to be
        // non-null.
        if (misaRiaOutputParameter == null) {
            throw new MisaRiaDelegatorException("result not found");
        }

        // The result object holds a serialized MisaRiaOutputParameter in its own right. The outer
        // parameter is only the transport wrapper, and the value returned is the inner one after a
        // second deserialization.
        final byte[] result = misaRiaOutputParameter.getResultObject();

        if (result != null) {
            MisaRiaOutputParameter resultMisaRiaOutputParameter = null;
            try {
                resultMisaRiaOutputParameter = misaRiaSerializer
                        .deserialize(result);
            } catch (MisaRiaSerializeException e) {
                // A result object that fails to deserialize is final, with the serializer
                // exception kept as the cause.
                throw new MisaRiaDelegatorException("an error occurred during deserialize process caused by:", e);
            }
            return resultMisaRiaOutputParameter;
        } else {
            // Same message as the null check above, so a caller cannot tell an absent parameter
            // from an empty result object.
            throw new MisaRiaDelegatorException("result not found");
        }
    }


    /**
     * do get task result communication sequence
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doGetTaskResultCommunicationSequence(final String microserviceName,
                                                                       final String requestId,
                                                                       final String sessionId,
                                                                       final byte[] misaRiaInputParameterAsByteArray)
            throws MisaRiaDelegatorException {
        try {
            return misaRiaLoadBalancer.<MisaRiaOutputParameter>executeBalanceCommunication(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationResultFunction() {
                @Override
                public <T> T doCommunication(Socket socketToMainServer) throws Throwable {
                    // Three phases: open the request, read the server's announcement of the
                    // result, then confirm or close. Any failure in them, including an unexpected
                    // tag, is final.
                    try {

                        // Unlike the put sequences, this client token is kept for all three
                        // frames, and the token in the server's replies is not read.
                        Long transmissionToken = MisaRiaSecurityUtil.getRandomLong();
                        String errorMessage = null;
                        /**
                         * Phase 0
                         */
                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);

                        MisaRiaOutputParameter misaRiaOutputParameter = null;
                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput = null;

                        //wysylamy inicjujaca transmisje
                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);
                        /**
                         * Phase 1 - tag 1 oznacza blad, w pozostalych przypadkach oczekujemy CONTINUE_TRANSMISSION
                         */
                        misaRiaCommunicationProtocolOutput = misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);
                        // An error report in phase one always throws. Code past this if-block
                        // therefore runs only after a CONTINUE_TRANSMISSION reply.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                            misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());

                            // A missing error flag or a missing model gives the generic message.
                            // Otherwise the server's stack trace text is included.
                            if (!misaRiaOutputParameter.isExecutedServiceError() || misaRiaOutputParameter.getMisaRiaExceptionModel() == null) {
                                throw new MisaRiaDelegatorException("an unexpected error occurred during executing operation on server:" + socketToMainServer +
                                        " caused by 'END_OF_TRANSMISSION_WITH_RESULT' flag was returned but exception model is null");
                            } else {
                                throw new MisaRiaDelegatorException("an error occurred during executing operation on server:" + socketToMainServer + " caused by:" +
                                        misaRiaOutputParameter.getMisaRiaExceptionModel().getSourceStackTrace());
                            }
                            //pierwszy kontrolowany etap zakonczony
                            //spodziewamy sie - CONTINUE TRANSAKCJI TAG
                        } else {
                            if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION) {
                                throw new MisaRiaDelegatorException("unexpected control tag was received:" + misaRiaCommunicationProtocolOutput.getControlTag() + " by socket:" +
                                        socketToMainServer);
                            }
                        }

                        //odbieramy odpowiedz ze chcemy ci przeslac wynik
                        misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());
                        // The tag 3 reply carries a MisaRiaOutputParameter announcing the result.
                        // The transfer is closed early when that parameter is null or has no
                        // result object.
                        boolean closeTransmission = false;

                        //jesli misaRiaOutputParameter jest nullem to zakonczymy
                        if (misaRiaOutputParameter == null) {
                            errorMessage = "received MisaRiaOutputParameter is null - from server:socket property:" + socketToMainServer;
                            closeTransmission = true;
                        }

                        // For example, an announcement with a non-null parameter but a null result
                        // object sets this second message. The exchange is then closed with
                        // END_OF_TRANSMISSION before the error is thrown.
                        if (misaRiaOutputParameter != null && misaRiaOutputParameter.getResultObject() == null) {
                            errorMessage = "received output object is null - from:server:socket property:" + socketToMainServer;
                            closeTransmission = true;
                        }

                        //jesli nie ma wyniku to konczymy komunikacje
                        if (closeTransmission) {
                            // A fresh frame with no microservice name or payload. Only the ids,
                            // the original client token and END_OF_TRANSMISSION are sent to close
                            // the exchange.
                            misaRiaCommunicationProtocolInput = new MisaRiaCommunicationProtocolInput();
                            misaRiaCommunicationProtocolInput.setRequestId(requestId);
                            misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                            misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                            misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION);

                            //wysylamy do serwera i oczekujemy END_OF_TRANSMISSION
                            misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                            //odbieramy odpowiedz
                            misaRiaCommunicationProtocolOutput = misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                            // Either way the call fails with errorMessage. The reply tag only
                            // decides whether the unexpected tag is appended to it.
                            if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                                throw new MisaRiaDelegatorException(errorMessage);
                            } else {
                                throw new MisaRiaDelegatorException(errorMessage + " and unexpected control flag was returned:"
                                        + misaRiaCommunicationProtocolOutput.getControlTag());
                            }

                        } else {
                            // Confirms that the result should be sent. As with the closing frame,
                            // there is no payload, and the client's own token is used.
                            misaRiaCommunicationProtocolInput = new MisaRiaCommunicationProtocolInput();
                            misaRiaCommunicationProtocolInput.setRequestId(requestId);
                            misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                            misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                            misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);


                            misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                            misaRiaCommunicationProtocolOutput =
                                    misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                            // The final frame carries the result. Its payload replaces the
                            // announcement and is returned as it is, which may be null.
                            if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                                misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());
                                return (T) misaRiaOutputParameter;
                            } else {
                                // An END_OF_TRANSMISSION reply returns the announcement from phase
                                // one. That announcement was already checked to hold a result
                                // object.
                                if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                                    throw new MisaRiaDelegatorException("unexpected control tag was received:"
                                            + misaRiaCommunicationProtocolOutput.getControlTag() + " by socket:" + socketToMainServer);
                                }
                                return (T) misaRiaOutputParameter;
                            }
                        }
                    } catch (MisaRiaDelegatorException jlde) {
                        // Own exceptions are rethrown as they are. Anything else, such as an I/O
                        // failure or a serializer error, becomes final with the socket in the
                        // message.
                        throw jlde;
                    } catch (Throwable throwable) {
                        throw new MisaRiaDelegatorException("an unexpected error occurred during executing operation by socket:" + socketToMainServer + " caused by:", throwable);
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }

    //
    // do start execute task
    //


    /**
     * do start execute task wrapped function
     * it will be wrapped with repeat mechanism
     *
     * @param misaRiaInputParameter
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doStartExecuteTaskCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String sessionId = misaRiaInputParameter.getSessionId();
        final String requestId = misaRiaInputParameter.getRequestId();

        // Prepared with START_EXECUTE_TASK_SEQUENCE and serialized once, so repeated attempts send
        // the same bytes.
        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.standardPrepare(misaRiaInputParameter, MisaRiaQueueOperationSequenceType.START_EXECUTE_TASK_SEQUENCE);

        // Repeated through the helper like put task. The callback opens a new exchange on each
        // call.
        return misaRiaQueueLoadBalancerDelegatorRepeaterHelper.doWithRepeat(new MisaRiaCallbackWithResultFunction(){

            @Override
            public <T> T call() throws Throwable {
                return (T) doStartExecuteTaskCommunicationSequence(microserviceName, requestId, sessionId, misaRiaInputParameterAsByteArray);
            }
        }, microserviceName, sessionId, requestId);
    }

    /**
     * do start execute task  communication sequence
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     * @return
     * @throws MisaRiaDelegatorException
     * @throws MisaRiaDelegatorWithPossibleRepeatException
     */
    private MisaRiaOutputParameter doStartExecuteTaskCommunicationSequence(final String microserviceName,
                                                                          final String requestId,
                                                                          final String sessionId,
                                                                          final byte[] misaRiaInputParameterAsByteArray) throws MisaRiaDelegatorException,
            MisaRiaDelegatorWithPossibleRepeatException {
        try {
            return misaRiaLoadBalancer.<MisaRiaOutputParameter>executeBalanceCommunication(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationResultFunction() {
                @Override
                public <T> T doCommunication(Socket socketToMainServer) throws Throwable {
                    // Starts true and is set to false after the confirming frame. Unlike the put
                    // sequences it is not restored, so any failure after that send is final.
                    boolean isPossibleToRepeat = true;
                    try {
                        Long transmissionToken = MisaRiaSecurityUtil.getRandomLong();

                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput =
                                misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        // The first reply must be CONTINUE_TRANSMISSION. Any other tag, including
                        // END_OF_TRANSMISSION_WITH_RESULT, is not inspected further and becomes
                        // repeatable through the Throwable branch.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("wrong control tag in communication" +
                                    " (must be:CONTINUE_TRANSMISSION) but is:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }

                        // The server's token is echoed back, with the same payload, in the
                        // confirming frame.
                        transmissionToken = misaRiaCommunicationProtocolOutput.getTransmissionToken();
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);
                        // The server may have started the task, so a failed read is not repeated.
                        isPossibleToRepeat = false;

                        misaRiaCommunicationProtocolOutput = misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        // Success carries no data back; the caller receives a new, empty
                        // MisaRiaOutputParameter.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                            isPossibleToRepeat = false;
                            return (T) new MisaRiaOutputParameter();
                        } else {
                            // Any other tag after the confirming frame, including an error report,
                            // is final, and its payload is not read.
                            throw new MisaRiaDelegatorException("unexpected control tag was received:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }

                    } catch (MisaRiaDelegatorException jde) {
                        throw jde;
                    } catch (Throwable th) {
                        if (isPossibleToRepeat) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("an unexpected error (with possible to repeat) occurred during during executing doStartExecuteTaskCommunicationSequence function"
                                    + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                        } else {
                            throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing doStartExecuteTaskCommunicationSequence function"
                                    + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                        }
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            // Rethrown unchanged so the repeater helper sees the classification made inside the
            // callback.
            throw e;
        } catch (MisaRiaDelegatorWithPossibleRepeatException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }


    //
    // do START_EXECUTE_TASK_ON_ALL_AVAILABLE_SUBSCRIBERS
    //

    /**
     * this operation is similar in logic to doStartExecuteTask but it is sent to all available servers - without any balancing
     *
     * @param misaRiaInputParameter
     * @return
     * @throws MisaRiaDelegatorException
     */
    public MisaRiaOutputParameter doStartExecuteTaskOnAllAvailableSubscribersCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // Public, unlike the other sequences, so it can also be called without going through
        // delegate.
        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String sessionId = misaRiaInputParameter.getSessionId();
        final String requestId = misaRiaInputParameter.getRequestId();

        // Prepared with START_EXECUTE_TASK_WITHOUT_RESULT_SEQUENCE, and serialized once for all
        // sockets.
        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.standardPrepare(misaRiaInputParameter, MisaRiaQueueOperationSequenceType.START_EXECUTE_TASK_WITHOUT_RESULT_SEQUENCE);

        // Not passed to the repeater helper. A failure on any socket ends this call with a
        // MisaRiaDelegatorException.
        doStartExecuteTaskOnAllAvailableCommunicationSequence(microserviceName,
                requestId,
                sessionId,
                misaRiaInputParameterAsByteArray);

        // No data is gathered from the sockets, so the caller gets an empty parameter on success.
        return new MisaRiaOutputParameter();
    }

    /**
     * sequence which is responsible for connecting to all servers and starting the task on each of them
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     */
    private void doStartExecuteTaskOnAllAvailableCommunicationSequence(final String microserviceName,
                                                                       final String requestId,
                                                                       final String sessionId,
                                                                       final byte[] misaRiaInputParameterAsByteArray) throws MisaRiaDelegatorException {
        try {
            // The balancer runs the void callback with sockets for the microservice's QUEUE port.
            // Nothing is returned from the callback, and the exchange matches start execute.
            misaRiaLoadBalancer.executeCommunicationOnAllNodes(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationVoidFunction() {
                @Override
                public void doCommunication(Socket socketToMainServer) throws Throwable {
                    try {
                        // A new random token is drawn on each callback run. Token echo and tag
                        // checks are therefore done per socket.
                        Long transmissionToken = MisaRiaSecurityUtil.getRandomLong();
                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);
                        // additional1 is set by no other sequence in this class; here it carries
                        // the PUBLISH_SUBSCRIBER input type name.
                        misaRiaCommunicationProtocolInput.setAdditional1(CommunicationInputType.PUBLISH_SUBSCRIBER.getName()); //add additional token - in order to subscribe

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput =
                                misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        // This possible-repeat exception is not a MisaRiaDelegatorException
                        // subtype. It falls into the Throwable branch below and leaves as a final
                        // MisaRiaDelegatorException, so nothing in this sequence is repeatable.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("wrong control tag in communication" +
                                    " (must be:CONTINUE_TRANSMISSION) but is:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }

                        transmissionToken = misaRiaCommunicationProtocolOutput.getTransmissionToken();
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        misaRiaCommunicationProtocolOutput = misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        // Only END_OF_TRANSMISSION counts as success. The reply's payload is not
                        // read.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                            throw new MisaRiaDelegatorException("unexpected control tag was received:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }


                    } catch (MisaRiaDelegatorException jde) {
                        throw jde;
                    } catch (Throwable th) {
                        throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing doPublishTaskToAllAvailableSubscribersSequence function"
                                + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }

    //
    // do remove task status
    //
    private MisaRiaOutputParameter doRemoveTaskStatusCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // Sends REMOVE_TASK_STATUS through the standard put path, which supplies the task id check
        // and the repeat wrapping.
        return doStandardPutCommunicationWrappedSequence(misaRiaInputParameter, MisaRiaQueueOperationSequenceType.REMOVE_TASK_STATUS);
    }

    //
    // do remove all task information
    //

    private MisaRiaOutputParameter doRemoveAllTaskInformationCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // Same path as remove task status, with REMOVE_ALL_TASK_INFORMATION as the sequence type.
        return doStandardPutCommunicationWrappedSequence(misaRiaInputParameter, MisaRiaQueueOperationSequenceType.REMOVE_ALL_TASK_INFORMATION);
    }

    private MisaRiaOutputParameter doStandardPutCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter,
                                                                            final MisaRiaQueueOperationSequenceType misaRiaQueueOperationSequenceType) throws MisaRiaDelegatorException {
        // Same task id check as get result. A null first parameter is rejected before any
        // serialization or network work.
        if (misaRiaInputParameter.getParamArray()[0] == null) {
            throw new MisaRiaDelegatorException("given taskId is null");
        }

        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String sessionId = misaRiaInputParameter.getSessionId();
        final String requestId = misaRiaInputParameter.getRequestId();

        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.standardPrepare(misaRiaInputParameter, misaRiaQueueOperationSequenceType);

        // Wrapped in the repeater. The sequence's callback raises only MisaRiaDelegatorException,
        // so its own failures arrive as final.
        return misaRiaQueueLoadBalancerDelegatorRepeaterHelper.doWithRepeat(new MisaRiaCallbackWithResultFunction(){
            @Override
            public <T> T call() throws Throwable {
                return (T) doStandardPutCommunicationSequence(microserviceName, requestId, sessionId, misaRiaInputParameterAsByteArray);
            }
        }, microserviceName, sessionId, requestId);
    }

    /**
     * do standard put communication sequence
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doStandardPutCommunicationSequence(final String microserviceName,
                                                                     final String requestId,
                                                                     final String sessionId,
                                                                     final byte[] misaRiaInputParameterAsByteArray) throws MisaRiaDelegatorException,
            MisaRiaDelegatorWithPossibleRepeatException {
        try {
            return misaRiaLoadBalancer.<MisaRiaOutputParameter>executeBalanceCommunication(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationResultFunction() {
                @Override
                public <T> T doCommunication(Socket socketToMainServer) throws Throwable {
                    // A single round. The opening frame must be answered by
                    // END_OF_TRANSMISSION_WITH_RESULT, and there is no confirming frame or token
                    // echo.
                    try {
                        Long transmissionToken = MisaRiaSecurityUtil.getRandomLong();

                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput =
                                misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                            final MisaRiaOutputParameter misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());

                            // Without the error flag, the deserialized parameter is the result.
                            // With the flag set, the call fails, quoting the server stack trace
                            // when a model is present.
                            if (!misaRiaOutputParameter.isExecutedServiceError()) {
                                return (T) misaRiaOutputParameter;
                            } else if (misaRiaOutputParameter.getMisaRiaExceptionModel() == null) {
                                throw new MisaRiaDelegatorException("an unexpected error occurred during executing operation on server:" + socketToMainServer +
                                        " caused by 'END_OF_TRANSMISSION_WITH_RESULT' flag was returned but exception model is null");
                            } else {
                                throw new MisaRiaDelegatorException("an error occurred during executing operation on server:" + socketToMainServer + " caused by:" +
                                        misaRiaOutputParameter.getMisaRiaExceptionModel().getSourceStackTrace());
                            }
                        } else {
                            // Any other reply tag, CONTINUE_TRANSMISSION included, is final.
                            throw new MisaRiaDelegatorException("wrong control tag in communication" +
                                    " (must be:END_OF_TRANSMISSION_WITH_RESULT) but is:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }
                    } catch (MisaRiaDelegatorException jlde) {
                        throw jlde;
                    } catch (Throwable th) {
                        throw new MisaRiaDelegatorException("an unexpected error occurred during executing operation by socket:" + socketToMainServer + " caused by:", th);
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            throw e;
        } catch (MisaRiaDelegatorWithPossibleRepeatException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }

    //
    // get status
    //


    private MisaRiaOutputParameter doGetTaskStatusCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        // Status is read through the standard get path, which has no repeat.
        return doStandardGetCommunicationWrappedSequence(misaRiaInputParameter, MisaRiaQueueOperationSequenceType.GET_TASK_STATUS_SEQUENCE);
    }


    /**
     * do standard get communication wrapped sequence
     *
     * @param misaRiaInputParameter
     * @param misaRiaQueueOperationSequenceType
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doStandardGetCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter,
                                                                            final MisaRiaQueueOperationSequenceType misaRiaQueueOperationSequenceType) throws MisaRiaDelegatorException {
        if (misaRiaInputParameter.getParamArray()[0] == null) {
            throw new MisaRiaDelegatorException("given taskId is null");
        }

        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String requestId = misaRiaInputParameter.getRequestId();
        final String sessionId = misaRiaInputParameter.getSessionId();

        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.standardPrepare(misaRiaInputParameter, misaRiaQueueOperationSequenceType);

        // Called directly, not through the repeater helper, so one failed exchange ends the call.
        return doStandardGetCommunicationSequence(microserviceName, requestId, sessionId, misaRiaInputParameterAsByteArray);
    }

    /**
     * do standard get communication sequence
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doStandardGetCommunicationSequence(final String microserviceName,
                                                                     final String requestId,
                                                                     final String sessionId,
                                                                     final byte[] misaRiaInputParameterAsByteArray) throws MisaRiaDelegatorException {
        try {
            return misaRiaLoadBalancer.<MisaRiaOutputParameter>executeBalanceCommunication(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationResultFunction() {
                @Override
                public <T> T doCommunication(Socket socketToMainServer) throws Throwable {
                    try {
                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        // No transmission token is set on this frame, unlike the other sequences.
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput =
                                misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                            final MisaRiaOutputParameter misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());

                            // With the error flag set and a null exception model,
                            // getSourceStackTrace throws NullPointerException. The catch below
                            // also wraps that as a final error.
                            if (misaRiaOutputParameter.isExecutedServiceError()) {
                                throw new MisaRiaDelegatorException("an error occurred during getting task status by socket:" + socketToMainServer +
                                        " caused by:" + misaRiaOutputParameter.getMisaRiaExceptionModel().getSourceStackTrace());
                            }

                            return (T) misaRiaOutputParameter;

                        } else {
                            throw new MisaRiaDelegatorException("unexpected control tag was received:" + misaRiaCommunicationProtocolOutput.getControlTag() + " by socket:" +
                                    socketToMainServer);
                        }

                    } catch (Throwable th) {
                        // Catches everything, including the MisaRiaDelegatorException thrown just
                        // above. Those arrive wrapped one level deeper under this message.
                        throw new MisaRiaDelegatorException("an unexpected error occurred during delegate request to microservice by socket:" + socketToMainServer + " caused by:", th);
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }

    //
    // do put task result
    //

    /**
     * do put task result
     *
     * @param misaRiaInputParameter
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doPutTaskResultCommunicationWrappedSequence(final MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {
        final String microserviceName = misaRiaInputParameter.getApplicationName();
        final String sessionId = misaRiaInputParameter.getSessionId();
        final String requestId = misaRiaInputParameter.getRequestId();

        final byte[] misaRiaInputParameterAsByteArray =
                misaRiaQueueLoadBalancerDelegatorPreparerHelper.standardPrepare(misaRiaInputParameter, MisaRiaQueueOperationSequenceType.PUT_TASK_RESULT_SEQUENCE);

        // Repeated through the helper. The PUT_TASK_RESULT_SEQUENCE bytes are built once and
        // shared by the attempts.
        return misaRiaQueueLoadBalancerDelegatorRepeaterHelper.doWithRepeat(new MisaRiaCallbackWithResultFunction(){

            @Override
            public <T> T call() throws Throwable {
                return (T) doPutTaskResultCommunicationSequence(microserviceName, requestId, sessionId, misaRiaInputParameterAsByteArray);
            }
        }, microserviceName, sessionId, requestId);
    }


    /**
     * do put task result communication sequence
     *
     * @param microserviceName
     * @param requestId
     * @param sessionId
     * @param misaRiaInputParameterAsByteArray
     * @return
     * @throws MisaRiaDelegatorException
     */
    private MisaRiaOutputParameter doPutTaskResultCommunicationSequence(final String microserviceName,
                                                                       final String requestId,
                                                                       final String sessionId,
                                                                       final byte[] misaRiaInputParameterAsByteArray) throws MisaRiaDelegatorException,
            MisaRiaDelegatorWithPossibleRepeatException {
        try {
            return misaRiaLoadBalancer.<MisaRiaOutputParameter>executeBalanceCommunication(microserviceName, PortType.QUEUE, new MisaRiaLoadBalancerCommunicationResultFunction() {
                @Override
                public <T> T doCommunication(Socket socketToMainServer) throws Throwable {
                    boolean isPossibleToRepeat = true;
                    try {
                        Long transmissionToken = MisaRiaSecurityUtil.getRandomLong();

                        MisaRiaCommunicationProtocolInput misaRiaCommunicationProtocolInput =
                                new MisaRiaCommunicationProtocolInput();
                        misaRiaCommunicationProtocolInput.setMicroserviceName(microserviceName);
                        misaRiaCommunicationProtocolInput.setRequestId(requestId);
                        misaRiaCommunicationProtocolInput.setSessionId(sessionId);
                        misaRiaCommunicationProtocolInput.setInput(misaRiaInputParameterAsByteArray);
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.BEGIN_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        MisaRiaCommunicationProtocolOutput misaRiaCommunicationProtocolOutput =
                                misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);

                        // An error report on the first reply is repeatable whichever message it
                        // gets, because it reaches the Throwable branch while the flag is true.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                            final MisaRiaOutputParameter misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());

                            if (!misaRiaOutputParameter.isExecutedServiceError() || misaRiaOutputParameter.getMisaRiaExceptionModel() == null) {
                                throw new MisaRiaDelegatorWithPossibleRepeatException("MisaRiaExceptionModel is null in status:1");
                            }

                            final MisaRiaExceptionModel misaRiaExceptionModel = misaRiaOutputParameter.getMisaRiaExceptionModel();
                            throw new MisaRiaDelegatorWithPossibleRepeatException("an error occurred during executing doPutTaskResultCommunicationSequence caused by:" +
                                    misaRiaExceptionModel.getSourceStackTrace());
                        }

                        // The server may end the exchange right after the opening frame. That
                        // counts as success with an empty parameter, and no confirming frame is
                        // sent.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                            return (T) new MisaRiaOutputParameter();
                        }

                        if (misaRiaCommunicationProtocolOutput.getControlTag() != MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("wrong control tag in communication" +
                                    " (must be:CONTINUE_TRANSMISSION) but is:" + misaRiaCommunicationProtocolOutput.getControlTag());
                        }

                        // The server's token is echoed in the confirming frame, with the same
                        // payload.
                        transmissionToken = misaRiaCommunicationProtocolOutput.getTransmissionToken();
                        misaRiaCommunicationProtocolInput.setTransmissionToken(transmissionToken);
                        misaRiaCommunicationProtocolInput.setControlTag(MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);

                        misaRiaCommunicationQueueProtocolUtil.send(socketToMainServer, misaRiaCommunicationProtocolInput);

                        // The server may have stored the result, so a failed read is not repeated.
                        isPossibleToRepeat = false;
                        misaRiaCommunicationProtocolOutput = misaRiaCommunicationQueueProtocolUtil.receive(socketToMainServer);
                        // Restored after a successful read, so errors while handling this reply
                        // are repeatable again.
                        isPossibleToRepeat = true;

                        // Success returns a new, empty parameter; no result data comes back from
                        // this sequence.
                        if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION) {
                            isPossibleToRepeat = false;
                            return (T) new MisaRiaOutputParameter();
                        } else {
                            // A late error report is repeatable in both cases. With a model its
                            // stack trace is quoted; otherwise the generic message is used.
                            if (misaRiaCommunicationProtocolOutput.getControlTag() == MisaRiaCommunicationProtocolTag.END_OF_TRANSMISSION_WITH_RESULT) {
                                final MisaRiaOutputParameter misaRiaOutputParameter = misaRiaSerializer.deserialize(misaRiaCommunicationProtocolOutput.getOutput());

                                if (misaRiaOutputParameter.isExecutedServiceError() && misaRiaOutputParameter.getMisaRiaExceptionModel() != null) {
                                    final MisaRiaExceptionModel misaRiaExceptionModel = misaRiaOutputParameter.getMisaRiaExceptionModel();
                                    throw new MisaRiaDelegatorWithPossibleRepeatException("an error occurred during executing doPutTaskResultCommunicationSequence caused by:" +
                                            misaRiaExceptionModel.getSourceStackTrace());
                                }

                                throw new MisaRiaDelegatorWithPossibleRepeatException("MisaRiaExceptionModel is null in status:1");
                            }
                            // Any other tag after the confirming frame is final.
                            throw new MisaRiaDelegatorException("unexpected control tag was received:" + misaRiaCommunicationProtocolOutput.getControlTag() + " during executing" +
                                    " doPutTaskResultCommunicationSequence function described by session id:" + sessionId + " and request id:" + requestId);
                        }
                    } catch (MisaRiaDelegatorException jde) {
                        throw jde;
                    } catch (Throwable th) {
                        // Repeatable for failures before the confirming frame and after its reply
                        // arrived. A failure of that one read is final.
                        if (isPossibleToRepeat) {
                            throw new MisaRiaDelegatorWithPossibleRepeatException("an unexpected error (with possible to repeat) occurred during during executing doPutTaskResultCommunicationSequence function"
                                    + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                        } else {
                            throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing doPutTaskResultCommunicationSequence function"
                                    + " described by session id:" + sessionId + " and request id:" + requestId + " caused by:", th);
                        }
                    }
                }
            });
        } catch (MisaRiaDelegatorException e) {
            throw e;
        } catch (MisaRiaDelegatorWithPossibleRepeatException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", throwable);
        }
    }

    /**
     * This maps a wrapped cause back to the matching delegator exception. Any other cause,
     * including none, becomes a final MisaRiaDelegatorException around the wrapper.
     */
    private void handleException(MisaRiaLoadBalancerCommunicationFunctionException e) throws MisaRiaDelegatorException, MisaRiaDelegatorWithPossibleRepeatException {
        if (e.getCause() != null && e.getCause() instanceof MisaRiaDelegatorWithPossibleRepeatException) {
            throw (MisaRiaDelegatorWithPossibleRepeatException) e.getCause();
        } else if (e.getCause() != null && e.getCause() instanceof MisaRiaDelegatorException) {
            throw (MisaRiaDelegatorException) e.getCause();
        } else {
            throw new MisaRiaDelegatorException("an unexpected error occurred during communication caused by:", e);
        }
    }

    @Override
    protected PortType getPortType() {
        // Every communication call in this class passes PortType.QUEUE directly, matching this
        // value.
        return PortType.QUEUE;
    }

    /**
     * The field holds the value last pushed into the repeater helper, through the constructor or
     * the setter.
     */
    public int getTimeToWaitBetweenRepeatProbe() {
        return timeToWaitBetweenRepeatProbe;
    }

    public void setTimeToWaitBetweenRepeatProbe(int timeToWaitBetweenRepeatProbe) {
        // The helper received a copy of the int at construction, so updating the field alone would
        // not change it; both are updated here.
        this.timeToWaitBetweenRepeatProbe = timeToWaitBetweenRepeatProbe;
        misaRiaQueueLoadBalancerDelegatorRepeaterHelper.setTimeToWaitBetweenRepeatProbe(timeToWaitBetweenRepeatProbe);
    }

    public int getRepeatAmount() {
        return repeatAmount;
    }

    public void setRepeatAmount(int repeatAmount) {
        // Same pairing as the wait-time setter: the field and the helper's copy change together,
        // so setRepeatAmount(2) makes both hold 2.
        this.repeatAmount = repeatAmount;
        misaRiaQueueLoadBalancerDelegatorRepeaterHelper.setRepeatAmount(repeatAmount);
    }

    @Deprecated
    public void setGetStatusAnalyseAndChooseHighestFromAllEnvironment(final boolean flag) {
        //ignored
    }
}
