package com.misaria.common.configuration.microservice.initializinglogger;

import java.io.Serializable;

/**
 * Settings of the logger a microservice writes to while it starts, from the INITIALIZING_LOGGER
 * section of its configuration.
 */
public class MisaRiaMicroserviceInitializingLoggerConfiguration implements Serializable {
    private String directoryPath;
    private String fileName;
    private String fileExtension;
    private int fileSizeInMB;
    private int maxFiles;

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileSizeInMB(int fileSizeInMB) {
        this.fileSizeInMB = fileSizeInMB;
    }

    public void setMaxFiles(int maxFiles) {
        this.maxFiles = maxFiles;
    }
}
