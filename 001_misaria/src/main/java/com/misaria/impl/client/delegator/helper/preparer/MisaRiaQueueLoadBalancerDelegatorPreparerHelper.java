/*
 * Turns a MisaRiaInputParameter into bytes for queue operations, first recording the operation
 * type in the parameter's map under QUEUE_OPERATION_TYPE. The put-task path always records
 * PUT_TASK_ON_QUEUE_SEQUENCE and also serializes the elements of a trailing array parameter ahead
 * of time; standardPrepare records whatever type the caller passes. Both methods change the given
 * parameter in place before serializing it. Both turn any failure into a MisaRiaDelegatorException
 * that carries the session and request ids.
 */
package com.misaria.impl.client.delegator.helper.preparer;

import com.misaria.common.enums.queue.MisaRiaQueueKey;
import com.misaria.common.enums.queue.MisaRiaQueueOperationSequenceType;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.serialize.MisaRiaSerializer;

public class MisaRiaQueueLoadBalancerDelegatorPreparerHelper {

    private MisaRiaSerializer misaRiaSerializer;

    public MisaRiaQueueLoadBalancerDelegatorPreparerHelper(MisaRiaSerializer misaRiaSerializer) {
        this.misaRiaSerializer = misaRiaSerializer;
    }

    public byte[] prepareMisaRiaInputParameterAsByteArrayBeforeDoPutTask(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaDelegatorException {

        try {

            // The marker is added before serialization so that it travels inside the resulting
            // bytes.
            misaRiaInputParameter.addToMap(MisaRiaQueueKey.QUEUE_OPERATION_TYPE, MisaRiaQueueOperationSequenceType.PUT_TASK_ON_QUEUE_SEQUENCE);

            // serialize each element of a trailing array parameter
            if (misaRiaInputParameter.getParamArray() != null) {

                Object[] paramArray = misaRiaInputParameter.getParamArray();

                int size = paramArray.length;

                // Only the last parameter is examined, and only when it is an Object[]. For
                // example, params {"a", new Object[]{x, y}} leave "a" as it is, while the inner
                // array becomes {serialize(x), serialize(y)}.
                if (size > 0 && paramArray[size - 1] != null && paramArray[size - 1] instanceof Object[]) {

                    Object[] lastParamAsArray = (Object[]) paramArray[size - 1];

                    size = lastParamAsArray.length;

                    for (int i = 0; i < size; i++) {

                        // Elements are replaced inside the caller's own array, so afterwards the
                        // input holds the serialized forms there, not the original objects.
                        lastParamAsArray[i] = misaRiaSerializer.serialize(lastParamAsArray[i]);
                    }
                }
            }

            // The whole parameter, now holding the marker and any pre-serialized elements, becomes
            // one byte array.
            return misaRiaSerializer.serialize(misaRiaInputParameter);

        } catch (Throwable th) {
            throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing " +
                    "prepareMisaRiaInputParameterAsByteArrayBeforeDoPutTask function described by session id:" +
                    misaRiaInputParameter.getSessionId() +
                    " and request id:" + misaRiaInputParameter.getRequestId() + " caused by:", th);
        }
    }

    public byte[] standardPrepare(MisaRiaInputParameter misaRiaInputParameter, MisaRiaQueueOperationSequenceType misaRiaQueueOperationSequenceType) throws MisaRiaDelegatorException {

        try {

            // The caller chooses the marker here; the parameter is changed in place in the same
            // way as on the put-task path.
            misaRiaInputParameter.addToMap(MisaRiaQueueKey.QUEUE_OPERATION_TYPE, misaRiaQueueOperationSequenceType);
            return misaRiaSerializer.serialize(misaRiaInputParameter);
        } catch (Throwable th) {
            throw new MisaRiaDelegatorException("an unexpected error (with no possible to repeat) occurred during during executing " +
                    "standardPrepare function described by session id:" +
                    misaRiaInputParameter.getSessionId() +
                    " and request id:" + misaRiaInputParameter.getRequestId() + " caused by:", th);
        }
    }
}
