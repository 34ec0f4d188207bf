/*
 * Plain bean holding an error's message, code, HTTP status text, reason and solution strings,
 * origin stack trace, extra keyed codes and a serialized throwable. Each field is set and read
 * independently, with no checks between them.
 */
package com.misaria.interfaces.common.model.exception;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable text form of an error. Reasons and solutions are plain strings here, unlike the
 * Object[] triples in MisaRiaBaseErrorCodeException.
 */
public class MisaRiaExceptionModel implements Serializable {
    /**
     * Nothing is validated, and every field, including the lists and the map, starts null.
     */
    private String errorMessage;
    private String errorCode;
    /**
     * Kept as text rather than a number, so any status string is stored unchanged.
     */
    private String errorHttpResponseStatus;
    private List<String> errorReasons;
    private List<String> errorSolutions;
    private String sourceStackTrace;

    /**
     * Declared with String types, but its getter and setter use the raw Map type, so a map with
     * other key or value types can be set without a compile error.
     */
    private Map<String, String> additionalErrorCodeMap;

    /**
     * Reachable only through its accessors; toString leaves it out, so byte payloads never appear
     * in the text form.
     */
    private byte[] throwableAsByteArray;

    public String getSourceStackTrace() {
        return sourceStackTrace;
    }

    public void setSourceStackTrace(String sourceStackTrace) {
        this.sourceStackTrace = sourceStackTrace;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorHttpResponseStatus() {
        return errorHttpResponseStatus;
    }

    public void setErrorHttpResponseStatus(String errorHttpResponseStatus) {
        this.errorHttpResponseStatus = errorHttpResponseStatus;
    }

    public List<String> getErrorReasons() {
        return errorReasons;
    }

    public void setErrorReasons(List<String> errorReasons) {
        this.errorReasons = errorReasons;
    }

    public List<String> getErrorSolutions() {
        return errorSolutions;
    }

    public void setErrorSolutions(List<String> errorSolutions) {
        this.errorSolutions = errorSolutions;
    }

    public Map getAdditionalErrorCodeMap() {
        return additionalErrorCodeMap;
    }

    public void setAdditionalErrorCodeMap(Map additionalErrorCodeMap) {
        this.additionalErrorCodeMap = additionalErrorCodeMap;
    }

    public byte[] getThrowableAsByteArray() {
        return throwableAsByteArray;
    }

    public void setThrowableAsByteArray(byte[] throwableAsByteArray) {
        this.throwableAsByteArray = throwableAsByteArray;
    }

    @Override
    public String toString() {
        // Lists and map print through their own toString, and null fields print as the text null.
        return "MisaRiaExceptionModel{" +
            "errorMessage='" + errorMessage + '\'' +
            ", errorCode='" + errorCode + '\'' +
            ", errorHttpResponseStatus='" + errorHttpResponseStatus + '\'' +
            ", errorReasons=" + errorReasons +
            ", errorSolutions=" + errorSolutions +
            ", sourceStackTrace='" + sourceStackTrace + '\'' +
            ", additionalErrorCodeMap=" + additionalErrorCodeMap +
            '}';
    }
}
