/*
 * Holds the settings for checking a JVM process for memory errors: a polling interval, four path
 * strings and an on/off flag, as a mutable Serializable bean. Only the interval has a default,
 * 5000 milliseconds; the paths and the flag stay null until set.
 */
package com.misaria.common.configuration.main.processmanager.jvmmemoryerrorskeeper;

import java.io.Serializable;

public class MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration implements Serializable {
    /**
     * Defaults to 5000 ms, which is five seconds; a setter call with null or zero replaces it
     * without complaint.
     */
    private Integer howOftenCheckingProcessInMillis = 5000;
    /**
     * The four path strings are kept exactly as given, with no normalisation and no check that
     * they exist.
     */
    private String path;
    private String archivePath;
    private String heapDumpPath;
    private String restartLogPath;
    /**
     * Has no default, so getCheckMemoryErrors returns null, not false, when unset.
     */
    private Boolean isCheckMemoryErrors;

    public Integer getHowOftenCheckingProcessInMillis() {
        return howOftenCheckingProcessInMillis;
    }

    public void setHowOftenCheckingProcessInMillis(Integer howOftenCheckingProcessInMillis) {
        this.howOftenCheckingProcessInMillis = howOftenCheckingProcessInMillis;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getArchivePath() {
        return archivePath;
    }

    public void setArchivePath(String archivePath) {
        this.archivePath = archivePath;
    }

    public String getHeapDumpPath() {
        return heapDumpPath;
    }

    public void setHeapDumpPath(String heapDumpPath) {
        this.heapDumpPath = heapDumpPath;
    }

    public String getRestartLogPath() {
        return restartLogPath;
    }

    public void setRestartLogPath(String restartLogPath) {
        this.restartLogPath = restartLogPath;
    }

    public Boolean getCheckMemoryErrors() {
        return isCheckMemoryErrors;
    }

    public void setCheckMemoryErrors(Boolean checkMemoryErrors) {
        isCheckMemoryErrors = checkMemoryErrors;
    }

    @Override
    public String toString() {
        // Paths are printed inside single quotes, so an unset path appears as 'null' and reads
        // like a path literally named null.
        return "MisaRiaProcessManagerJvmMemoryErrorsKeeperConfiguration{" +
                "howOftenCheckingProcessInMillis=" + howOftenCheckingProcessInMillis +
                ", path='" + path + '\'' +
                ", archivePath='" + archivePath + '\'' +
                ", heapDumpPath='" + heapDumpPath + '\'' +
                ", restartLogPath='" + restartLogPath + '\'' +
                ", isCheckMemoryErrors=" + isCheckMemoryErrors +
                '}';
    }
}
