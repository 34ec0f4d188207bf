/*
 * Mutable record of one microservice's lifecycle: its current and previous
 * MisaRiaMicroserviceState, a start-after-distribution flag, three timestamps held as plain
 * strings, an md5 string and its microservice type. Setters store values unchecked, and no setter
 * links previous to current, so a caller that wants the old state kept must set previous before
 * overwriting current. toString prints every field.
 */
package com.misaria.interfaces.manager.microserviceprocess.microservice.information;

import com.misaria.interfaces.manager.microserviceprocess.microservice.information.state.MisaRiaMicroserviceState;
import com.misaria.interfaces.manager.microserviceprocess.microservice.information.type.MisaRiaMicroserviceType;

public class MisaRiaMicroserviceStateDetail {
    private MisaRiaMicroserviceState currentMisaRiaProcessState;
    private MisaRiaMicroserviceState previousMisaRiaProcessState;
    /**
     * The boxed flag starts as FALSE, not null, so unboxing the getter result works until someone
     * stores null through the setter.
     */
    private Boolean readyToStartAfterDistributionProcess = Boolean.FALSE;
    /**
     * The timestamps are strings that are never parsed or checked here, so ordering or comparing
     * them depends on the format callers write.
     */
    private String createdDateTime;
    private String updatedDateTime;
    private String distributedDateTime;
    /**
     * The md5 value is stored as given, with no length or character check.
     */
    private String md5;
    /**
     * The field name starts upper-case and is reached only through get/setMisaRiaProcessType,
     * while toString labels it MisaRiaMicroserviceType; it is null until set.
     */
    private MisaRiaMicroserviceType MisaRiaProcessType;

    public MisaRiaMicroserviceState getCurrentMisaRiaProcessState() {
        return currentMisaRiaProcessState;
    }

    /**
     * Only the current state changes here; previousMisaRiaProcessState keeps whatever it held.
     */
    public void setCurrentMisaRiaProcessState(MisaRiaMicroserviceState misaRiaProcessState) {
        this.currentMisaRiaProcessState = misaRiaProcessState;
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

    public MisaRiaMicroserviceState getPreviousMisaRiaProcessState() {
        return previousMisaRiaProcessState;
    }

    /**
     * Written independently of the current state, so any value is accepted, including one equal to
     * the current state.
     */
    public void setPreviousMisaRiaProcessState(MisaRiaMicroserviceState previousMisaRiaProcessState) {
        this.previousMisaRiaProcessState = previousMisaRiaProcessState;
    }

    public Boolean getReadyToStartAfterDistributionProcess() {
        return readyToStartAfterDistributionProcess;
    }

    public void setReadyToStartAfterDistributionProcess(Boolean readyToStartAfterDistributionProcess) {
        this.readyToStartAfterDistributionProcess = readyToStartAfterDistributionProcess;
    }

    public MisaRiaMicroserviceType getMisaRiaProcessType() {
        return MisaRiaProcessType;
    }

    public void setMisaRiaProcessType(MisaRiaMicroserviceType MisaRiaProcessType) {
        this.MisaRiaProcessType = MisaRiaProcessType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and enum and Boolean fields printed bare, so
        // a null string shows as 'null' and a null enum as null.
        return "MisaRiaMicroserviceStateDetail{" +
                "currentMisaRiaProcessState=" + currentMisaRiaProcessState +
                ", previousMisaRiaProcessState=" + previousMisaRiaProcessState +
                ", readyToStartAfterDistributionProcess=" + readyToStartAfterDistributionProcess +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", updatedDateTime='" + updatedDateTime + '\'' +
                ", distributedDateTime='" + distributedDateTime + '\'' +
                ", md5='" + md5 + '\'' +
                ", MisaRiaMicroserviceType=" + MisaRiaProcessType +
                '}';
    }
}
