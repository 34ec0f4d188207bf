/*
 * Reports that a service is not enabled, passing an error code and a default message, and
 * optionally a cause, to MisaRiaBaseErrorCodeException.
 */
package com.misaria.interfaces.processor.exception;

import com.misaria.interfaces.common.exception.base.MisaRiaBaseErrorCodeException;

/**
 * This exception is thrown when the service is not enabled .
 * */
public class MisaRiaServiceNotEnabledException extends MisaRiaBaseErrorCodeException {

    /**
     * Neither constructor fills this in, so callers must pass it themselves as errorCode when they
     * want the standard code.
     */
    public final static String DEFAULT_ERROR_CODE = "com.misaria." +
            "interfaces.processor.exception." +
            "MisaRiaServiceNotEnabledException.error.001";

    public MisaRiaServiceNotEnabledException(String errorCode,
                                            String defaultMessage) {
        super(errorCode, defaultMessage);
    }

    public MisaRiaServiceNotEnabledException(String errorCode,
                                            String defaultMessage,
                                            Throwable throwable) {
        super(errorCode, defaultMessage, throwable);
    }
}
