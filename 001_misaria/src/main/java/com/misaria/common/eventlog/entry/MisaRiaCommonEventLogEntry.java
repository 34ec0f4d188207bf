/*
 * Records one event log entry: the constructor sets all six fields and only getters follow, so
 * values cannot be changed through the class's methods. toString renders every field.
 */
package com.misaria.common.eventlog.entry;

import com.misaria.common.enums.eventlog.MisaRiaCommonEventLogType;

import java.io.Serializable;

public class MisaRiaCommonEventLogEntry implements Serializable {
    private String message;
    private MisaRiaCommonEventLogType logType;
    private String nodeName;
    private String nodeIp;
    private String putDateTime;
    /**
     * The put time is kept twice, as a preformatted string and as a millisecond count; the
     * constructor does not check that the two agree.
     */
    private long putTimeInMilliseconds;

    /**
     * Argument order differs from field order: message comes last here, so positional callers must
     * pass it last. Nothing is null-checked; a null message or type is stored and toString prints
     * it as "null".
     */
    public MisaRiaCommonEventLogEntry(MisaRiaCommonEventLogType logType, String nodeName, String nodeIp, String putDateTime, long putTimeInMilliseconds, String message){
        this.logType=logType;
        this.nodeName=nodeName;
        this.nodeIp=nodeIp;
        this.putDateTime=putDateTime;
        this.putTimeInMilliseconds=putTimeInMilliseconds;
        this.message=message;
    }

    public String getMessage() {
        return message;
    }

    public MisaRiaCommonEventLogType getLogType() {
        return logType;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public String getPutDateTime() {
        return putDateTime;
    }

    public long getPutTimeInMilliseconds() {
        return putTimeInMilliseconds;
    }

    @Override
    public String toString() {
        return "MisaRiaCommonEventLogEntry{" +
                "message='" + message + '\'' +
                ", logType=" + logType +
                ", nodeName='" + nodeName + '\'' +
                ", nodeIp='" + nodeIp + '\'' +
                ", putDateTime='" + putDateTime + '\'' +
                ", putTimeInMilliseconds=" + putTimeInMilliseconds +
                '}';
    }
}
