/*
 * Serializable record of a microservice's runtime state. It holds a current and a previous state
 * value, a readiness flag for starting after distribution, creation, update and distribution
 * timestamps kept as Strings, an md5 String and a microservice type. It contains no logic and
 * enforces no state transitions, so any pair of current and previous states can be stored. The
 * timestamps and md5 are accepted in any format, including null.
 */
package com.misaria.common.communication.common.state.microservice.runtime;

import com.misaria.common.communication.common.state.microservice.runtime.type.MisaRiaCommonMicroserviceRuntimeStateType;
import com.misaria.common.communication.common.state.microservice.runtime.type.MisaRiaCommonMicroserviceType;

import java.io.Serializable;

public class MisaRiaCommonMicroserviceRuntimeStatus implements Serializable {

    private MisaRiaCommonMicroserviceRuntimeStateType currentMisaRiaCommonMicroserviceRuntimeStateType;
    /**
     * Both state fields share the same enum type and nothing links them. Previous may be null
     * while current is set, or may equal current.
     */
    private MisaRiaCommonMicroserviceRuntimeStateType previousMisaRiaCommonMicroserviceRuntimeStateType;
    /**
     * This is the only field with a non-null initial value. The setter takes a Boolean and accepts
     * null, so after setReadyToStartAfterDistributionProcess(null) the getter returns null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    private Boolean readyToStartAfterDistributionProcess = Boolean.FALSE;
    /**
     * The timestamps are free-form Strings that nothing parses or orders, so an updatedDateTime
     * earlier than createdDateTime is accepted.
     */
    private String createdDateTime;
    private String updatedDateTime;
    private String distributedDateTime;
    /**
     * Stored as given with no length or hex check, and this class never computes it.
     */
    private String md5;
    private MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType;

    /**
     * This declared no-argument constructor is the only constructor. It leaves every field null
     * except readyToStartAfterDistributionProcess, which starts as FALSE.
     */
    public MisaRiaCommonMicroserviceRuntimeStatus() {

    }

    /**
     * These accessors expose the current state under the property name currentMisaRiaProcessState.
     * The field name appears only in toString.
     */
    public MisaRiaCommonMicroserviceRuntimeStateType getCurrentMisaRiaProcessState() {
        return currentMisaRiaCommonMicroserviceRuntimeStateType;
    }

    /**
     * Setting the current state does not move the old value into previous. To keep that history,
     * call setPreviousMisaRiaCommonMicroserviceRuntimeStateType with the old value first.
     */
    public void setCurrentMisaRiaProcessState(MisaRiaCommonMicroserviceRuntimeStateType misaRiaCommonMicroserviceRuntimeStateType) {
        this.currentMisaRiaCommonMicroserviceRuntimeStateType = misaRiaCommonMicroserviceRuntimeStateType;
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

    public MisaRiaCommonMicroserviceRuntimeStateType getPreviousMisaRiaCommonMicroserviceRuntimeStateType() {
        return previousMisaRiaCommonMicroserviceRuntimeStateType;
    }

    public void setPreviousMisaRiaCommonMicroserviceRuntimeStateType(MisaRiaCommonMicroserviceRuntimeStateType previousMisaRiaCommonMicroserviceRuntimeStateType) {
        this.previousMisaRiaCommonMicroserviceRuntimeStateType = previousMisaRiaCommonMicroserviceRuntimeStateType;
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
        return "MisaRiaCommonMicroserviceRuntimeStatus{" +
                "currentMisaRiaCommonMicroserviceRuntimeStateType=" + currentMisaRiaCommonMicroserviceRuntimeStateType +
                ", previousMisaRiaCommonMicroserviceRuntimeStateType=" + previousMisaRiaCommonMicroserviceRuntimeStateType +
                ", readyToStartAfterDistributionProcess=" + readyToStartAfterDistributionProcess +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", updatedDateTime='" + updatedDateTime + '\'' +
                ", distributedDateTime='" + distributedDateTime + '\'' +
                ", md5='" + md5 + '\'' +
                ", misaRiaCommonMicroserviceType=" + misaRiaCommonMicroserviceType +
                '}';
    }
}
