/*
 * Holds one event log entry: its type, a node name and IP, a preformatted date-time string, a
 * millisecond count and a message. Every field is set once by the constructor and is only read
 * through getters after that. toString renders all six fields for diagnostics. The class does
 * nothing to keep the date-time string and the millisecond value consistent with each other.
 */
package com.misaria.interfaces.manager.eventlog.entry;

import com.misaria.interfaces.manager.eventlog.type.MisaRiaEventLogType;

public class MisaRiaEventLogEntry {

    private String message;
    private MisaRiaEventLogType logType;
    private String nodeName;
    private String nodeIp;
    private String putDateTime;
    private long putTimeInMilliseconds;

    /**
     * The arguments come in a different order from the fields: message is last here but is the
     * first field. Three neighbouring parameters are Strings, so swapping two of them at a call
     * site still compiles.
     */
    public MisaRiaEventLogEntry(final MisaRiaEventLogType logType,
                               final String nodeName,
                               final String nodeIp,
                               final String putDateTime,
                               final long putTimeInMilliseconds,
                               final String message) {
        this.logType = logType;
        this.nodeName = nodeName;
        this.nodeIp = nodeIp;
        this.putDateTime = putDateTime;
        this.putTimeInMilliseconds = putTimeInMilliseconds;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public MisaRiaEventLogType getLogType() {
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
        // Each String field is wrapped in single quotes, so a null message prints as
        // message='null'. logType and the millisecond count are printed unquoted.
        return "MisaRiaEventLogEntry{" +
                "message='" + message + '\'' +
                ", logType=" + logType +
                ", nodeName='" + nodeName + '\'' +
                ", nodeIp='" + nodeIp + '\'' +
                ", putDateTime='" + putDateTime + '\'' +
                ", putTimeInMilliseconds=" + putTimeInMilliseconds +
                '}';
    }
}
