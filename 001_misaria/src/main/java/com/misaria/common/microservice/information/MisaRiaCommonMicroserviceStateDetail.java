/*
 * Holds the lifecycle record of one microservice: its current and previous state, a readiness flag
 * for after distribution, three timestamps, an md5 string and the service type. All fields are
 * plain properties with no validation and no coupling between setters, so callers must keep
 * current and previous in step. The class defines no equals or hashCode, so two records with
 * identical content compare unequal unless they are the same object.
 */
package com.misaria.common.microservice.information;

import com.misaria.common.microservice.information.state.MisaRiaCommonMicroserviceState;
import com.misaria.common.microservice.information.type.MisaRiaCommonMicroserviceType;

import java.io.Serializable;

/**
 * @apiNote Each Microservice contains its latest state along with other lifecycle transaction details.
 */
public class MisaRiaCommonMicroserviceStateDetail implements Serializable {
    /**
     * Setting the current state does not copy the old value into
     * previousMisaRiaCommonMicroserviceState. A caller that wants the transition recorded must set
     * previous before overwriting current, for example RUNNING into previous and then STOPPED into
     * current.
     */
    private MisaRiaCommonMicroserviceState currentMisaRiaCommonMicroserviceState;
    private MisaRiaCommonMicroserviceState previousMisaRiaCommonMicroserviceState;
    /**
     * Declared as Boolean and initialised to FALSE, so it reads false until set. The setter
     * accepts null, and the getter then returns null, which throws if unboxed.
     */
    private Boolean readyToStartAfterDistributionProcess = Boolean.FALSE;
    /**
     * The timestamps are kept as free-form strings; no format is parsed or checked here, and
     * toString prints them in quotes.
     */
    private String createdDateTime;
    private String updatedDateTime;
    private String distributedDateTime;
    /**
     * Stored exactly as given; nothing here computes or checks it against any content.
     */
    private String md5;
    private MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType;

    /**
     * This getter and its setter are named CurrentMisaRiaProcessState but read and write the
     * current-state field. The bean property name therefore differs from the field name.
     */
    public MisaRiaCommonMicroserviceState getCurrentMisaRiaProcessState() {
        return currentMisaRiaCommonMicroserviceState;
    }

    public void setCurrentMisaRiaProcessState(MisaRiaCommonMicroserviceState misaRiaCommonMicroserviceState) {
        this.currentMisaRiaCommonMicroserviceState = misaRiaCommonMicroserviceState;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getDistributedDateTime() {
        return distributedDateTime;
    }

    public void setDistributedDateTime(String distributedDateTime) {
        this.distributedDateTime = distributedDateTime;
    }

    public MisaRiaCommonMicroserviceState getPreviousMisaRiaCommonMicroserviceState() {
        return previousMisaRiaCommonMicroserviceState;
    }

    public void setPreviousMisaRiaCommonMicroserviceState(MisaRiaCommonMicroserviceState previousMisaRiaCommonMicroserviceState) {
        this.previousMisaRiaCommonMicroserviceState = previousMisaRiaCommonMicroserviceState;
    }

    public Boolean getReadyToStartAfterDistributionProcess() {
        return readyToStartAfterDistributionProcess;
    }

    public void setReadyToStartAfterDistributionProcess(Boolean readyToStartAfterDistributionProcess) {
        this.readyToStartAfterDistributionProcess = readyToStartAfterDistributionProcess;
    }

    public MisaRiaCommonMicroserviceType getMisaRiaCommonMicroserviceType() {
        return misaRiaCommonMicroserviceType;
    }

    public void setMisaRiaCommonMicroserviceType(MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType) {
        this.misaRiaCommonMicroserviceType = misaRiaCommonMicroserviceType;
    }

    @Override
    public String toString() {
        return "MisaRiaCommonMicroserviceStateDetail{" +
                "currentMisaRiaCommonMicroserviceState=" + currentMisaRiaCommonMicroserviceState +
                ", previousMisaRiaCommonMicroserviceState=" + previousMisaRiaCommonMicroserviceState +
                ", readyToStartAfterDistributionProcess=" + readyToStartAfterDistributionProcess +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", updatedDateTime='" + updatedDateTime + '\'' +
                ", distributedDateTime='" + distributedDateTime + '\'' +
                ", md5='" + md5 + '\'' +
                ", misaRiaCommonMicroserviceType=" + misaRiaCommonMicroserviceType +
                '}';
    }
}
