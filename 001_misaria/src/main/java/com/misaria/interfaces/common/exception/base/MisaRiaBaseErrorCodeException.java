/*
 * Checked exception that carries a string error code alongside its default message, plus optional
 * message parameters, a cause, and extra keyed error codes. Constructors set the code and
 * parameters and at most one extra keyed code. Further reasons, solutions and keyed codes are
 * appended afterwards through the add methods. Reasons and solutions are stored as three-element
 * Object arrays. The getters hand back the live collections, so a caller that changes them changes
 * the exception.
 */
package com.misaria.interfaces.common.exception.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MisaRiaBaseErrorCodeException extends Exception {
    /**
     * Set only at construction and never reassigned, so getErrorCode always returns the
     * constructor argument.
     */
    private String errorCode;
    /**
     * Stays null unless a constructor taking an Object[] is used.
     */
    private Object[] messageParamsArray;

    /**
     * Each entry is {defaultMessage, code, params}, in that order, which differs from the
     * parameter order of addErrorReason and addErrorSolution.
     */
    private List<Object[]> errorReasons = new ArrayList<Object[]>();
    private List<Object[]> errorSolutions = new ArrayList<Object[]>();
    /**
     * As a HashMap it accepts a null key, and a repeated key keeps only the last code put.
     */
    private Map<String, String> additionalErrorCodeMap = new HashMap<String, String>();

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage) {
        super(defaultMessage);
        this.errorCode = errorCode;
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        Throwable throwable) {
        super(defaultMessage, throwable);
        this.errorCode = errorCode;
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        Object[] messageParamsArray) {
        super(defaultMessage);
        this.errorCode = errorCode;
        this.messageParamsArray = messageParamsArray;
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        Object[] messageParamsArray, Throwable throwable) {
        super(defaultMessage, throwable);
        this.errorCode = errorCode;
        this.messageParamsArray = messageParamsArray;
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        String additionalErrorKey, String additionalErrorCode) {
        super(defaultMessage);
        this.errorCode = errorCode;
        // Seeds the map with one pair; a later addAdditionalErrorCode with the same key overwrites
        // it.
        additionalErrorCodeMap.put(additionalErrorKey, additionalErrorCode);
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        String additionalErrorKey, String additionalErrorCode, Throwable throwable) {
        super(defaultMessage, throwable);
        this.errorCode = errorCode;
        additionalErrorCodeMap.put(additionalErrorKey, additionalErrorCode);
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        Object[] messageParamsArray, String additionalErrorKey, String additionalErrorCode) {
        super(defaultMessage);
        this.errorCode = errorCode;
        this.messageParamsArray = messageParamsArray;
        additionalErrorCodeMap.put(additionalErrorKey, additionalErrorCode);
    }

    public MisaRiaBaseErrorCodeException(String errorCode, String defaultMessage,
        Object[] messageParamsArray, String additionalErrorKey, String additionalErrorCode,
        Throwable throwable) {
        super(defaultMessage, throwable);
        this.errorCode = errorCode;
        this.messageParamsArray = messageParamsArray;
        additionalErrorCodeMap.put(additionalErrorKey, additionalErrorCode);
    }

    public void addErrorReason(String errorReasonCode, String defaultErrorReasonMessage,
        Object[] errorReasonParamsArray) {
        // Example: addErrorReason("R1", "disk full", null) stores {"disk full", "R1", null}, so
        // readers must take index 0 as the message and index 1 as the code.
        errorReasons.add(new Object[] {
            defaultErrorReasonMessage, errorReasonCode, errorReasonParamsArray,
        });
    }

    public void addErrorSolution(String errorSolutionCode, String defaultErrorSolutionMessage,
        Object[] errorSolutionParamsArray) {
        errorSolutions.add(new Object[] {
            defaultErrorSolutionMessage, errorSolutionCode, errorSolutionParamsArray,
        });
    }

    public void addAdditionalErrorCode(String errorKey, String errorCode) {
        additionalErrorCodeMap.put(errorKey, errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Object[] getMessageParamsArray() {
        return messageParamsArray;
    }

    public List<Object[]> getErrorReasons() {
        return errorReasons;
    }

    public List<Object[]> getErrorSolutions() {
        return errorSolutions;
    }

    public Map<String, String> getAdditionalErrorCodeMap() {
        return additionalErrorCodeMap;
    }
}
