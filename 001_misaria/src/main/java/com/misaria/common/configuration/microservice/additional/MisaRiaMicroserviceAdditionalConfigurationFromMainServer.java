/*
 * Holds three path strings as a serializable bean: each getter returns exactly what its setter
 * stored, starting as null. Nothing checks that a path is non-null, non-empty or points to an
 * existing location, so any such check falls to the code that reads these values.
 */
package com.misaria.common.configuration.microservice.additional;

import java.io.Serializable;

public class MisaRiaMicroserviceAdditionalConfigurationFromMainServer implements Serializable {

    private String memoryErrorsPath;
    private String memoryErrorsArchivePath;
    private String heapDumpPath;

    public String getMemoryErrorsPath() {
        return memoryErrorsPath;
    }

    public void setMemoryErrorsPath(String memoryErrorsPath) {
        this.memoryErrorsPath = memoryErrorsPath;
    }

    public String getMemoryErrorsArchivePath() {
        return memoryErrorsArchivePath;
    }

    public void setMemoryErrorsArchivePath(String memoryErrorsArchivePath) {
        this.memoryErrorsArchivePath = memoryErrorsArchivePath;
    }

    public String getHeapDumpPath() {
        return heapDumpPath;
    }

    public void setHeapDumpPath(String heapDumpPath) {
        this.heapDumpPath = heapDumpPath;
    }
}
