/*
 * Result record for an operation on a technical process. It holds a list of status details, error
 * and empty flags that default to false, the throwable as text and a reason for emptiness. Setters
 * store values as given and getters return them, and nothing checks that the flags agree with the
 * other fields.
 */
package com.misaria.interfaces.manager.technicalprocess.technical.operation;

import com.misaria.interfaces.manager.technicalprocess.technical.operation.detail.MisaRiaOperationOnTechnicalStatusDetail;

import java.util.List;

/**
 * Unlike the microservice summary, this class does not implement Serializable.
 */
public class MisaRiaOperationOnTechnicalSummary {

    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<MisaRiaOperationOnTechnicalStatusDetail> misaRiaOperationOnTechnicalStatusDetailsList;
    /**
     * The boxed flags accept null through their setters, so unboxing getError or getEmpty can
     * throw a NullPointerException.
     */
    private Boolean isError = false;
    private Boolean isEmpty = false;
    private String throwableAsString;
    private String emptyReason;

    public List<MisaRiaOperationOnTechnicalStatusDetail> getMisaRiaOperationOnTechnicalStatusDetailsList() {
        return misaRiaOperationOnTechnicalStatusDetailsList;
    }

    public void setMisaRiaOperationOnTechnicalStatusDetailsList(List<MisaRiaOperationOnTechnicalStatusDetail> misaRiaOperationOnTechnicalStatusDetailsList) {
        this.misaRiaOperationOnTechnicalStatusDetailsList = misaRiaOperationOnTechnicalStatusDetailsList;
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
     * Quotes the two strings and prints the list through its elements' toString.
     */
    @Override
    public String toString() {
        return "MisaRiaOperationOnTechnicalSummary{" +
                "misaRiaOperationOnTechnicalStatusDetailsList=" + misaRiaOperationOnTechnicalStatusDetailsList +
                ", isError=" + isError +
                ", isEmpty=" + isEmpty +
                ", throwableAsString='" + throwableAsString + '\'' +
                ", emptyReason='" + emptyReason + '\'' +
                '}';
    }
}
