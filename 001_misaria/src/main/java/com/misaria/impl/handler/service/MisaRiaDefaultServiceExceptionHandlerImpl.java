/*
 * Builds a MisaRiaExceptionModel in two stages. Inside a try, code, message, reasons, solutions
 * and HTTP status are worked out and set only at the end, so a failure anywhere in that stage
 * leaves just a fallback message. After it, regardless of outcome, the stack trace text is added
 * and Java serialization of the throwable is attempted. Every message goes through produceMessage,
 * which asks the message producer first and falls back to a default text.
 */
package com.misaria.impl.handler.service;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.common.exception.base.MisaRiaBaseErrorCodeException;
import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;
import com.misaria.interfaces.handler.service.MisaRiaServiceExceptionHandler;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.producer.service.errorhttpresponse.MisaRiaErrorHttpResponseStatusProducer;
import com.misaria.interfaces.producer.service.errormessage.MisaRiaErrorMessageProducer;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a service's throwable into a MisaRiaExceptionModel. A MisaRiaBaseErrorCodeException gives its
 * error code and message parameters, any other throwable the code DEFAULT_ERROR_CODE with its message
 * as parameter; the message comes from the error message producer (the throwable's own message when
 * no bundle knows the code), the HTTP status from the status producer, and reasons and solutions are
 * turned the same way. With isInitErrorCauseWithNetworkInformation the reasons end with the
 * microservice name and the host it runs on. The throwable itself goes along Java-serialized, when it
 * can be.
 */
public class MisaRiaDefaultServiceExceptionHandlerImpl extends MisaRiaServiceExceptionHandler {

    /**
     * The key looked up for every throwable that carries no error code of its own; the HTTP status
     * producer also receives it.
     */
    public final static String DEFAULT_ERROR_CODE = "com.misaria." +
            "impl.handler.service." +
            "MisaRiaDefaultServiceExceptionHandlerImpl.error.001";

    private String microserviceName;
    private MisaRiaErrorMessageProducer misaRiaErrorMessageProducer;
    private MisaRiaErrorHttpResponseStatusProducer misaRiaErrorHttpResponseStatusProducer;
    /**
     * Boolean, so null acts as false (see the check below).
     */
    private Boolean isInitErrorCauseWithNetworkInformation;
    /**
     * Taken from the system container when the handler is created.
     */
    private MisaRiaLogger misaRiaLogger = MisaRiaSystemContainer.getInstance().getMisaRiaLogger();

    public MisaRiaDefaultServiceExceptionHandlerImpl(String microserviceName,
                                                     MisaRiaErrorMessageProducer misaRiaErrorMessageProducer,
                                                     MisaRiaErrorHttpResponseStatusProducer misaRiaErrorHttpResponseStatusProducer,
                                                     Boolean isInitErrorCauseWithNetworkInformation) {
        this.microserviceName = microserviceName;
        this.misaRiaErrorMessageProducer = misaRiaErrorMessageProducer;
        this.misaRiaErrorHttpResponseStatusProducer = misaRiaErrorHttpResponseStatusProducer;
        this.isInitErrorCauseWithNetworkInformation = isInitErrorCauseWithNetworkInformation;
    }

    @Override
    public MisaRiaExceptionModel handleServiceException(Throwable serviceException) {
        // Created before the try so a model is returned even when building it fails.
        MisaRiaExceptionModel misaRiaExceptionModel = new MisaRiaExceptionModel();
        try {
            String errorCode;
            String errorMessage;
            List<String> errorReasons = new ArrayList<>();
            List<String> errorSolutions = new ArrayList<>();
            if (serviceException instanceof MisaRiaBaseErrorCodeException) {
                MisaRiaBaseErrorCodeException misaRiaBaseErrorCodeException = (MisaRiaBaseErrorCodeException) serviceException;
                errorCode = misaRiaBaseErrorCodeException.getErrorCode();
                // When no bundle knows the code, the exception's own message is used.
                errorMessage = produceMessage(errorCode, misaRiaBaseErrorCodeException.getMessageParamsArray(), serviceException.getMessage());
                // entries hold default message, code and params in that order
                for (Object[] reason : misaRiaBaseErrorCodeException.getErrorReasons()) {
                    // A malformed entry, for example a missing element or a non-String code,
                    // throws here and lands in the catch below.
                    errorReasons.add(produceMessage((String) reason[1], (Object[]) reason[2], (String) reason[0]));
                }
                for (Object[] solution : misaRiaBaseErrorCodeException.getErrorSolutions()) {
                    errorSolutions.add(produceMessage((String) solution[1], (Object[]) solution[2], (String) solution[0]));
                }
                // Copied into a new HashMap, so later changes to the model's map do not reach the
                // exception's map.
                misaRiaExceptionModel.setAdditionalErrorCodeMap(new HashMap<>(misaRiaBaseErrorCodeException.getAdditionalErrorCodeMap()));
            } else {
                errorCode = DEFAULT_ERROR_CODE;
                String highestMessage = MisaRiaUtil.getHighestMessageFromThrowable(serviceException);
                // The message is both argument {0} and fallback: for a message "disk full", a
                // bundle pattern "Failed: {0}" gives "Failed: disk full", and no bundle entry
                // gives "disk full".
                errorMessage = produceMessage(errorCode, new Object[]{highestMessage}, highestMessage);
            }
            if (Boolean.TRUE.equals(isInitErrorCauseWithNetworkInformation)) {
                errorReasons.add("error occurred in microservice:" + microserviceName + " on host:" + InetAddress.getLocalHost());
            }
            // Set only after all lookups have succeeded, so a failure above leaves code, status,
            // reasons and solutions unset.
            misaRiaExceptionModel.setErrorCode(errorCode);
            misaRiaExceptionModel.setErrorMessage(errorMessage);
            misaRiaExceptionModel.setErrorHttpResponseStatus(misaRiaErrorHttpResponseStatusProducer.produceErrorHttpResponseStatus(errorCode));
            misaRiaExceptionModel.setErrorReasons(errorReasons);
            misaRiaExceptionModel.setErrorSolutions(errorSolutions);
        } catch (Throwable th) {
            misaRiaLogger.log(1, LogMode.ERROR, getHandleExceptionErrorMessage() + " caused by:", th);
            misaRiaExceptionModel.setErrorMessage(getHandleExceptionErrorMessage());
        }
        // Outside the try, so the source stack trace is present even after a failure above.
        misaRiaExceptionModel.setSourceStackTrace(MisaRiaUtil.getStringFromThrowable(serviceException));
        try {
            // The (Object[]) null cast passes a null array to the varargs parameter rather than an
            // array holding one null.
            misaRiaExceptionModel.setThrowableAsByteArray(MisaRiaJavaSerializerImpl.getInstance().serialize(serviceException, (Object[]) null));
        } catch (MisaRiaSerializeException e) {
            // Only a MisaRiaSerializeException is caught; the model is then returned without the
            // throwable's bytes.
            misaRiaLogger.log(2, LogMode.WARN, "service exception can not be serialized, it is sent without its bytes caused by:", e);
        }
        return misaRiaExceptionModel;
    }

    /**
     * A null code skips the lookup. Bundle name and locale are passed as null, so the producer's
     * own defaults apply; with MisaRiaDefaultErrorMessageProducerImpl that means every configured
     * bundle in order and the configured locale.
     */
    private String produceMessage(String errorCode, Object[] arguments, String defaultMessage) {
        String message = errorCode == null ? null : misaRiaErrorMessageProducer.produceErrorMessage(null, errorCode, arguments, null);
        return message != null ? message : defaultMessage;
    }
}
