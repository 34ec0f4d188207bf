/*
 * Snapshot of a server process's health: an array of per-entry-point thread figures plus JVM
 * memory values and process CPU load. All values are boxed and start null, so a field nobody set
 * reads as null rather than zero. toString prints the array through Arrays.toString, which in turn
 * calls each detail's own toString.
 */
package com.misaria.common.healthcheck.main;

import com.misaria.common.enums.entrypoint.MisaRiaCommonEntryPointType;

import java.io.Serializable;
import java.util.Arrays;

public class MisaRiaCommonMainServerHealthCheckStatusDetail  implements Serializable {
    /**
     * An unset array prints as "null" in toString, an empty one as "[]".
     */
    private MainServerStatusDetail[] mainServerStatusDetails;
    private Long jvmMaxMemory;
    private Long jvmTotalMemory;
    private Long jvmFreeMemory;
    private Double jvmProcessCpuLoad;

    public MainServerStatusDetail[] getMainServerStatusDetails() {
        return mainServerStatusDetails;
    }

    public void setMainServerStatusDetails(MainServerStatusDetail[] mainServerStatusDetails) {
        this.mainServerStatusDetails = mainServerStatusDetails;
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

    @Override
    public String toString() {
        return "MisaRiaCommonMainServerHealthCheckStatusDetail{" +
                "mainServerStatusDetails=" + Arrays.toString(mainServerStatusDetails) +
                ", jvmMaxMemory=" + jvmMaxMemory +
                ", jvmTotalMemory=" + jvmTotalMemory +
                ", jvmFreeMemory=" + jvmFreeMemory +
                ", jvmProcessCpuLoad=" + jvmProcessCpuLoad +
                '}';
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing
     * MisaRiaCommonMainServerHealthCheckStatusDetail, so it must be created through an outer
     * instance (outer.new MainServerStatusDetail()). Serializing a detail also serializes that
     * outer object, whose array may in turn reach further details.
     */
    public class MainServerStatusDetail  implements Serializable {
        /**
         * Boxed like the outer fields, so unboxing an unset count into a long throws
         * NullPointerException.
         */
        private Long activeThreads;
        private Long maxThreads;
        private String name;
        /**
         * Stored independently of name, with no check that the two correspond.
         */
        private MisaRiaCommonEntryPointType misaRiaCommonEntryPointType;

        public Long getActiveThreads() {
            return activeThreads;
        }

        public void setActiveThreads(Long activeThreads) {
            this.activeThreads = activeThreads;
        }

        public Long getMaxThreads() {
            return maxThreads;
        }

        public void setMaxThreads(Long maxThreads) {
            this.maxThreads = maxThreads;
        }

        public MisaRiaCommonEntryPointType getMisaRiaCommonEntryPointType() {
            return misaRiaCommonEntryPointType;
        }

        public void setMisaRiaCommonEntryPointType(MisaRiaCommonEntryPointType misaRiaCommonEntryPointType) {
            this.misaRiaCommonEntryPointType = misaRiaCommonEntryPointType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The entry-point type prints as its constant identifier, because the enum does not
         * override toString.
         */
        @Override
        public String toString() {
            return "MainServerStatusDetail{" +
                    "activeThreads=" + activeThreads +
                    ", maxThreads=" + maxThreads +
                    ", name='" + name + '\'' +
                    ", misaRiaCommonEntryPointType=" + misaRiaCommonEntryPointType +
                    '}';
        }
    }
}
