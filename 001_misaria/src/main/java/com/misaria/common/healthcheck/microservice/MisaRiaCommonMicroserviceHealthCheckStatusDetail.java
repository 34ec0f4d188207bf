/*
 * Carries a health snapshot for one named microservice: thread pool counts, a session count, JVM
 * memory and CPU load, two availability flags and the service type. Callers fill it through
 * setters, read it through getters, and it can travel as a Serializable value. Identity rests on
 * the name alone, so equals and hashCode ignore every metric. Two snapshots of the same service
 * taken at different times therefore compare equal and collide as map keys or set entries.
 */
package com.misaria.common.healthcheck.microservice;

import com.misaria.common.microservice.information.type.MisaRiaCommonMicroserviceType;

import java.io.Serializable;
import java.util.Objects;

/**
 * @apiNote It contains the microservice specific health check information.
 */
public class MisaRiaCommonMicroserviceHealthCheckStatusDetail implements Serializable {
    private String name;
    /**
     * The six thread counters and the session count start at -1 rather than null or zero, so a
     * reader can tell a counter no setter has touched from a real zero. The setters also accept
     * null, which replaces the -1.
     */
    private Long jrmcActiveThreads = -1L;
    private Long jrmcMaxThreads = -1L;
    private Long queueActiveThreads = -1L;
    private Long queueMaxThreads = -1L;
    private Long servletActiveThreads = -1L;
    private Long servletMaxThreads = -1L;
    private Long activeSessions = -1L;
    /**
     * The memory figures and the CPU load have no default and stay null until set, so unboxing
     * them without a null check throws NullPointerException.
     */
    private Long jvmMaxMemory;
    private Long jvmTotalMemory;
    private Long jvmFreeMemory;
    private Double jvmProcessCpuLoad;
    /**
     * Starts false, while userAvailableFlag below starts true. The accessors are isAvailable and
     * setAvailable, so the bean property is named available, not isAvailable.
     */
    private boolean isAvailable;
    private boolean userAvailableFlag = Boolean.TRUE;
    private MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType;

    public MisaRiaCommonMicroserviceHealthCheckStatusDetail() {
    }

    /**
     * Sets only the name; every other field keeps its declared default, so a new detail reports
     * isAvailable false and userAvailableFlag true.
     */
    public MisaRiaCommonMicroserviceHealthCheckStatusDetail(String name) {
        this.name = name;
    }

    public Long getJrmcActiveThreads() {
        return jrmcActiveThreads;
    }

    public void setJrmcActiveThreads(Long jrmcActiveThreads) {
        this.jrmcActiveThreads = jrmcActiveThreads;
    }

    public Long getJrmcMaxThreads() {
        return jrmcMaxThreads;
    }

    public void setJrmcMaxThreads(Long jrmcMaxThreads) {
        this.jrmcMaxThreads = jrmcMaxThreads;
    }

    public Long getQueueActiveThreads() {
        return queueActiveThreads;
    }

    public void setQueueActiveThreads(Long queueActiveThreads) {
        this.queueActiveThreads = queueActiveThreads;
    }

    public Long getQueueMaxThreads() {
        return queueMaxThreads;
    }

    public void setQueueMaxThreads(Long queueMaxThreads) {
        this.queueMaxThreads = queueMaxThreads;
    }

    public Long getJvmMaxMemory() {
        return jvmMaxMemory;
    }

    public void setJvmMaxMemory(Long jvmMaxMemory) {
        this.jvmMaxMemory = jvmMaxMemory;
    }

    public Long getJvmTotalMemory() {
        return jvmTotalMemory;
    }

    public void setJvmTotalMemory(Long jvmTotalMemory) {
        this.jvmTotalMemory = jvmTotalMemory;
    }

    public Long getJvmFreeMemory() {
        return jvmFreeMemory;
    }

    public void setJvmFreeMemory(Long jvmFreeMemory) {
        this.jvmFreeMemory = jvmFreeMemory;
    }

    public Double getJvmProcessCpuLoad() {
        return jvmProcessCpuLoad;
    }

    public void setJvmProcessCpuLoad(Double jvmProcessCpuLoad) {
        this.jvmProcessCpuLoad = jvmProcessCpuLoad;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public Long getServletActiveThreads() {
        return servletActiveThreads;
    }

    public void setServletActiveThreads(Long servletActiveThreads) {
        this.servletActiveThreads = servletActiveThreads;
    }

    public Long getServletMaxThreads() {
        return servletMaxThreads;
    }

    public void setServletMaxThreads(Long servletMaxThreads) {
        this.servletMaxThreads = servletMaxThreads;
    }

    public MisaRiaCommonMicroserviceType getMisaRiaCommonMicroserviceType() {
        return misaRiaCommonMicroserviceType;
    }

    public void setMisaRiaCommonMicroserviceType(MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType) {
        this.misaRiaCommonMicroserviceType = misaRiaCommonMicroserviceType;
    }

    public Long getActiveSessions() {
        return activeSessions;
    }

    public void setActiveSessions(Long activeSessions) {
        this.activeSessions = activeSessions;
    }

    public boolean isUserAvailableFlag() {
        return userAvailableFlag;
    }

    public void setUserAvailableFlag(boolean userAvailableFlag) {
        this.userAvailableFlag = userAvailableFlag;
    }

    @Override
    public String toString() {
        return "MisaRiaCommonMicroserviceHealthCheckStatusDetail{" +
                "name='" + name + '\'' +
                ", jrmcActiveThreads=" + jrmcActiveThreads +
                ", jrmcMaxThreads=" + jrmcMaxThreads +
                ", queueActiveThreads=" + queueActiveThreads +
                ", queueMaxThreads=" + queueMaxThreads +
                ", servletActiveThreads=" + servletActiveThreads +
                ", servletMaxThreads=" + servletMaxThreads +
                ", activeSessions=" + activeSessions +
                ", jvmMaxMemory=" + jvmMaxMemory +
                ", jvmTotalMemory=" + jvmTotalMemory +
                ", jvmFreeMemory=" + jvmFreeMemory +
                ", jvmProcessCpuLoad=" + jvmProcessCpuLoad +
                ", isAvailable=" + isAvailable +
                ", userAvailableFlag=" + userAvailableFlag +
                ", misaRiaCommonMicroserviceType=" + misaRiaCommonMicroserviceType +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can equal this one. The name is compared through
        // getName with Objects.equals, so two details whose names are both null are equal.
        if (!(o instanceof MisaRiaCommonMicroserviceHealthCheckStatusDetail)) return false;
        MisaRiaCommonMicroserviceHealthCheckStatusDetail that = (MisaRiaCommonMicroserviceHealthCheckStatusDetail) o;
        return Objects.equals(getName(), that.getName());
    }

    @Override
    public int hashCode() {

        // Hashes the name only, to match equals. For a null name, Objects.hash yields 31, the same
        // value for every unnamed detail.
        return Objects.hash(getName());
    }
}
