/*
 * Serializable result record for an operation on a microservice. It holds a list of per-item
 * status details, flags for an error or an empty outcome, the throwable as text and a reason for
 * emptiness. It has no logic: callers fill it through setters and read it back, and nothing checks
 * that the flags agree with the other fields.
 */
package com.misaria.interfaces.manager.microserviceprocess.microservice.operation;

import com.misaria.interfaces.manager.microserviceprocess.microservice.operation.detail.MisaRiaOperationOnMicroserviceStatusDetail;

import java.io.Serializable;
import java.util.List;

public class MisaRiaOperationOnMicroserviceSummary implements Serializable {

    /**
     * Null until set; the setter keeps the caller's list reference, not a copy, so later changes
     * the caller makes to that list show up here.
     */
    private List<MisaRiaOperationOnMicroserviceStatusDetail> misaRiaOperationOnMicroserviceStatusDetailList;
    /**
     * The boxed flags start as false, but their setters accept null, so unboxing getError or
     * getEmpty can throw a NullPointerException.
     */
    private Boolean isError = false;
    private Boolean isEmpty = false;
    private String throwableAsString;
    private String emptyReason;

    /**
     * This getter and setter pair names "ProcessStatusDetails", yet it reads and writes the
     * microservice status detail list field.
     */
    public List<MisaRiaOperationOnMicroserviceStatusDetail> getMisaRiaOperationOnProcessStatusDetailsList() {
        return misaRiaOperationOnMicroserviceStatusDetailList;
    }

    public void setMisaRiaOperationOnProcessStatusDetailsList(List<MisaRiaOperationOnMicroserviceStatusDetail> misaRiaOperationOnProcessStatusDetailList) {
        this.misaRiaOperationOnMicroserviceStatusDetailList = misaRiaOperationOnProcessStatusDetailList;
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
     * Quotes the two String fields and prints the list through its elements' own toString.
     */
    @Override
    public String toString() {
        return "MisaRiaOperationOnMicroserviceSummary{" +
                "misaRiaOperationOnMicroserviceStatusDetailList=" + misaRiaOperationOnMicroserviceStatusDetailList +
                ", isError=" + isError +
                ", isEmpty=" + isEmpty +
                ", throwableAsString='" + throwableAsString + '\'' +
                ", emptyReason='" + emptyReason + '\'' +
                '}';
    }
}
