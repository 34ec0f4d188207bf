/*
 * Holds one technical configuration as a serializable bean: its type, two string-to-string maps, a
 * stream read wait time and a directory. Values go in through setters and come out through
 * getters, unchanged. The maps and the directory are null until set, and the wait time is a
 * primitive int that starts at 0. Each setter keeps the reference it is given, so callers share
 * the maps they pass in.
 */
package com.misaria.common.configuration.technical;

import com.misaria.common.configuration.technical.type.MisaRiaTechnicalType;

import java.io.Serializable;
import java.util.Map;

public class MisaRiaTechnicalConfiguration implements Serializable {
    private MisaRiaTechnicalType type;
    private Map<String, String> operationMap;
    private Map<String, String> parametersMap;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int readStreamsWaitTimeInMillis;
    private String directory;

    public MisaRiaTechnicalType getType() {
        return type;
    }

    public void setType(MisaRiaTechnicalType type) {
        this.type = type;
    }

    public Map<String, String> getOperationMap() {
        return operationMap;
    }

    public void setOperationMap(Map<String, String> operationMap) {
        this.operationMap = operationMap;
    }

    public int getReadStreamsWaitTimeInMillis() {
        return readStreamsWaitTimeInMillis;
    }

    public void setReadStreamsWaitTimeInMillis(int readStreamsWaitTimeInMillis) {
        this.readStreamsWaitTimeInMillis = readStreamsWaitTimeInMillis;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public Map<String, String> getParametersMap() {
        return parametersMap;
    }

    public void setParametersMap(Map<String, String> parametersMap) {
        this.parametersMap = parametersMap;
    }

    @Override
    public String toString() {
        // The wait time is printed under the label startWaitTimeInMillis, so search logs for that
        // label.
        return "MisaRiaTechnicalConfiguration{" +
                "type=" + type +
                ", operationMap=" + operationMap +
                ", parametersMap=" + parametersMap +
                ", startWaitTimeInMillis=" + readStreamsWaitTimeInMillis +
                ", directory='" + directory + '\'' +
                '}';
    }
}
