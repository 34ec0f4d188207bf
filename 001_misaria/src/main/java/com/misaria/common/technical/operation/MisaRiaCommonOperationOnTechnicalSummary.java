/*
 * Serializable holder for the outcome of a technical operation: a list of per-item status details,
 * error and empty flags, the error text and the reason for emptiness. No field depends on another.
 * Callers fill the fields through setters and read them back, and toString renders all five.
 */
package com.misaria.common.technical.operation;

import com.misaria.common.technical.operation.detail.MisaRiaCommonOperationOnTechnicalStatusDetail;

import java.io.Serializable;
import java.util.List;

public class MisaRiaCommonOperationOnTechnicalSummary implements Serializable {

    /**
     * Null until the setter runs. The setter keeps the list reference it is given, so later
     * changes to that list show up here and in toString.
     */
    private List<MisaRiaCommonOperationOnTechnicalStatusDetail> misaRiaCommonOperationOnTechnicalStatusDetailsList;
    /**
     * Both flags start false, but the setters take Boolean, so passing null makes the getter
     * return null, and unboxing that result throws.
     */
    private Boolean isError = false;
    private Boolean isEmpty = false;
    /**
     * If operation response with Throwable this is Throwable as String
     * In other way this field is empty.
     */
    private String throwableAsString;
    /**
     * Reason of state with Empty as true
     */
    private String emptyReason;

    public List<MisaRiaCommonOperationOnTechnicalStatusDetail> getMisaRiaCommonOperationOnTechnicalStatusDetailsList() {
        return misaRiaCommonOperationOnTechnicalStatusDetailsList;
    }

    public void setMisaRiaCommonOperationOnTechnicalStatusDetailsList(List<MisaRiaCommonOperationOnTechnicalStatusDetail> misaRiaCommonOperationOnTechnicalStatusDetailsList) {
        this.misaRiaCommonOperationOnTechnicalStatusDetailsList = misaRiaCommonOperationOnTechnicalStatusDetailsList;
    }

    public Boolean getError() {
        return isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public Boolean getEmpty() {
        return isEmpty;
    }

    public void setEmpty(Boolean empty) {
        isEmpty = empty;
    }

    public String getThrowableAsString() {
        return throwableAsString;
    }

    public void setThrowableAsString(String throwableAsString) {
        this.throwableAsString = throwableAsString;
    }

    public String getEmptyReason() {
        return emptyReason;
    }

    public void setEmptyReason(String emptyReason) {
        this.emptyReason = emptyReason;
    }

    /**
     * Strings are wrapped in single quotes even when null, so an unset reason prints as
     * emptyReason='null'.
     */
    @Override
    public String toString() {
        return "MisaRiaCommonOperationOnTechnicalSummary{" +
                "misaRiaCommonOperationOnTechnicalStatusDetailsList=" + misaRiaCommonOperationOnTechnicalStatusDetailsList +
                ", isError=" + isError +
                ", isEmpty=" + isEmpty +
                ", throwableAsString='" + throwableAsString + '\'' +
                ", emptyReason='" + emptyReason + '\'' +
                '}';
    }
}
