/*
 * Holds the combined result of one operation run over several microservices. It keeps a list of
 * per-microservice status details, plus flags and text for the error case and the empty case.
 * Callers fill it through setters after the no-arg constructor, which starts both flags at FALSE.
 * Because the class is Serializable, it can be sent or stored as a whole only if the list it holds
 * can be serialized too. toString includes every field, and any field left unset prints as null.
 */
package com.misaria.common.communication.common.status.operation.microservice.summary;

import com.misaria.common.communication.common.status.operation.microservice.details.MisaRiaCommonOperationOnMicroserviceStatusDetails;

import java.io.Serializable;
import java.util.List;

/**
 * Contains information regarding operation on multiple microservices.
 */
public class MisaRiaCommonOperationOnMicroservicesSummary implements Serializable {
    /**
     * Stays null until setMisaRiaOperationOnProcessStatusDetailsList is called. Java serialization
     * of the summary fails with NotSerializableException if this list or any element in it is not
     * serializable.
     */
    private List<MisaRiaCommonOperationOnMicroserviceStatusDetails> misaRiaCommonOperationOnMicroserviceStatusDetailsList;
    /**
     * These flags are Boolean wrappers, so the setters accept null. A caller that then unboxes
     * getError() or getEmpty() into a boolean gets a NullPointerException.
     */
    private Boolean isError;
    private Boolean isEmpty;
    /**
     * The failure is kept as text, not as a Throwable, so only its string form travels with the
     * summary. It stays null unless it is set.
     */
    private String throwableAsString;
    private String emptyReason;

    /**
     * A new summary reports neither error nor empty, while the list and both strings stay null.
     */
    public MisaRiaCommonOperationOnMicroservicesSummary() {
        isError = Boolean.FALSE;
        isEmpty = Boolean.FALSE;
    }

    public List<MisaRiaCommonOperationOnMicroserviceStatusDetails> getMisaRiaOperationOnProcessStatusDetailsList() {
        return misaRiaCommonOperationOnMicroserviceStatusDetailsList;
    }

    public void setMisaRiaOperationOnProcessStatusDetailsList(List<MisaRiaCommonOperationOnMicroserviceStatusDetails> misaRiaCommonOperationOnMicroserviceStatusDetailsList) {
        this.misaRiaCommonOperationOnMicroserviceStatusDetailsList = misaRiaCommonOperationOnMicroserviceStatusDetailsList;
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

    @Override
    public String toString() {
        return "MisaRiaCommonOperationOnMicroservicesSummary{" +
                "misaRiaCommonOperationOnMicroserviceStatusDetailsList=" + misaRiaCommonOperationOnMicroserviceStatusDetailsList +
                ", isError=" + isError +
                ", isEmpty=" + isEmpty +
                ", throwableAsString='" + throwableAsString + '\'' +
                ", emptyReason='" + emptyReason + '\'' +
                '}';
    }
}
