/*
 * Unchecked exception that bundles an error message with an error code, reason and solution lists,
 * a map of extra codes, and optionally the original error as raw bytes. Constructors fill
 * different subsets and leave the rest null; only the byte array has a setter, so other fields are
 * fixed once built.
 */
package com.misaria.interfaces.client.command.exception;

import java.util.List;
import java.util.Map;

/**
 * Exception class with MisaRia purpose. it's able to contain all 
 * information about error from server side
 */
public class MisaRiaCommandException extends RuntimeException {
    /**
     * Set by every constructor, though the value passed may itself be null.
     */
    private String errorCode;
    private List<String> errorReasons;
    private List<String> errorSolutions;
    private Map<String, String> additionalErrorCodeMap;
    /**
     * Filled only by the last constructor or the setter; then getCause is null because super gets
     * no Throwable.
     */
    private byte[] throwableAsByteArray;

    public MisaRiaCommandException(String errorMessage, String errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    /**
     * Keeps throwable as the cause through super; reasons, solutions and map stay null.
     */
    public MisaRiaCommandException(String errorMessage, String errorCode, Throwable throwable) {
        super(errorMessage, throwable);
        this.errorCode = errorCode;
    }

    public MisaRiaCommandException(String errorMessage, String errorCode, List<String> errorReasons, List<String> errorSolutions, Map<String, String> additionalErrorCodeMap) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorReasons = errorReasons;
        this.errorSolutions = errorSolutions;
        this.additionalErrorCodeMap = additionalErrorCodeMap;
    }

    public MisaRiaCommandException(String errorMessage, String errorCode, Throwable throwable, List<String> errorReasons, List<String> errorSolutions, Map<String, String> additionalErrorCodeMap) {
        super(errorMessage, throwable);
        this.errorCode = errorCode;
        this.errorReasons = errorReasons;
        this.errorSolutions = errorSolutions;
        this.additionalErrorCodeMap = additionalErrorCodeMap;
    }

    public MisaRiaCommandException(String errorMessage, String errorCode,
                                  byte[] throwableAsByteArray,
                                  List<String> errorReasons,
                                  List<String> errorSolutions,
                                  Map<String, String> additionalErrorCodeMap) {
        super(errorMessage);
        this.throwableAsByteArray = throwableAsByteArray;
        this.errorCode = errorCode;
        this.errorReasons = errorReasons;
        this.errorSolutions = errorSolutions;
        this.additionalErrorCodeMap = additionalErrorCodeMap;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Null unless one of the three longer constructors set it.
     */
    public List<String> getErrorReasons() {
        return errorReasons;
    }

    public List<String> getErrorSolutions() {
        return errorSolutions;
    }

    /**
     * Returns the raw Map type, so callers lose the String-to-String typing.
     */
    public Map getAdditionalErrorCodeMap() {
        return additionalErrorCodeMap;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getThrowableAsByteArray() {
        return throwableAsByteArray;
    }

    public void setThrowableAsByteArray(byte[] throwableAsByteArray) {
        this.throwableAsByteArray = throwableAsByteArray;
    }
}
