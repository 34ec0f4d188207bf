/*
 * Serializable snapshot of a microservice's load and availability. It holds a name; active and
 * maximum thread counts for three groups labelled jrmc, queue and servlet; JVM max, total and free
 * memory; a process CPU load; an availability flag; and a microservice type. Every numeric field
 * is a boxed Long or Double, so an unset reading stays null and is distinct from a real zero. The
 * primitive availability flag defaults to false. The class computes nothing from these values, so
 * a caller deriving a ratio such as active over max threads must handle null before unboxing.
 */
package com.misaria.common.communication.common.state.microservice.available;

import com.misaria.common.communication.common.state.microservice.runtime.type.MisaRiaCommonMicroserviceType;

import java.io.Serializable;

public class MisaRiaCommonMicroserviceAvailableStatusDetails implements Serializable {

    private String name;
    /**
     * Each active and max pair is stored independently, and nothing checks that active is at most
     * max, so a pair such as 12 active and 10 max is kept as given.
     */
    private Long jrmcActiveThreads;
    private Long jrmcMaxThreads;
    private Long queueActiveThreads;
    private Long queueMaxThreads;
    private Long servletActiveThreads;
    private Long servletMaxThreads;
    /**
     * The three memory figures are stored separately and used memory is not kept. A caller derives
     * it as total minus free, for example 512 minus 200 gives 312, in whatever unit the producer
     * supplied.
     */
    private Long jvmMaxMemory;
    private Long jvmTotalMemory;
    private Long jvmFreeMemory;
    private Double jvmProcessCpuLoad;
    /**
     * The bean property is available, read through isAvailable and written through setAvailable.
     * It is set directly and is not derived from the thread or memory fields.
     */
    private boolean isAvailable;
    private MisaRiaCommonMicroserviceType microserviceType;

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

    public MisaRiaCommonMicroserviceType getMicroserviceType() {
        return microserviceType;
    }

    public void setMicroserviceType(MisaRiaCommonMicroserviceType microserviceType) {
        this.microserviceType = microserviceType;
    }

    @Override
    public String toString() {
        // Boxed fields that were never set print as null here, for example jvmProcessCpuLoad=null.
        return "MisaRiaCommonMicroserviceAvailableStatusDetails{" +
                "name='" + name + '\'' +
                ", jrmcActiveThreads=" + jrmcActiveThreads +
                ", jrmcMaxThreads=" + jrmcMaxThreads +
                ", queueActiveThreads=" + queueActiveThreads +
                ", queueMaxThreads=" + queueMaxThreads +
                ", servletActiveThreads=" + servletActiveThreads +
                ", servletMaxThreads=" + servletMaxThreads +
                ", jvmMaxMemory=" + jvmMaxMemory +
                ", jvmTotalMemory=" + jvmTotalMemory +
                ", jvmFreeMemory=" + jvmFreeMemory +
                ", jvmProcessCpuLoad=" + jvmProcessCpuLoad +
                ", isAvailable=" + isAvailable +
                ", microserviceType=" + microserviceType +
                '}';
    }
}
