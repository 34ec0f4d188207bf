/*
 * Holds one log record for a formatter to read. Level and message are fixed when the record is
 * created; the other fields are filled by setters afterwards and keep Java defaults when no setter
 * runs.
 */
package com.misaria.impl.logger.property;

import com.misaria.interfaces.logger.enums.LogMode;

/**
 * One log record: level and message, the session and request ids of the current service call,
 * the caller's location, the thread and the throwable.
 */
public class MisaRiaLogProperty {

    /**
     * Final, so level and message can be set only through the constructor.
     */
    private final LogMode level;
    private final String message;
    /**
     * Null until set; the formatters then print the text "null" in its place.
     */
    private String sessionId;
    private String requestId;
    /**
     * 0 when never set, which the formatters print as is.
     */
    private int messageId;
    private int lineNumber;
    /**
     * Null means no throwable; the simple formatter then appends no stack trace.
     */
    private Throwable thrown;
    private String sourceClassName;
    private String sourceMethodName;
    private long threadId;

    public MisaRiaLogProperty(LogMode level, String message) {
        this.level = level;
        this.message = message;
    }

    public LogMode getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public Throwable getThrown() {
        return thrown;
    }

    public void setThrown(Throwable thrown) {
        this.thrown = thrown;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getSourceMethodName() {
        return sourceMethodName;
    }

    public void setSourceMethodName(String sourceMethodName) {
        this.sourceMethodName = sourceMethodName;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }
}
