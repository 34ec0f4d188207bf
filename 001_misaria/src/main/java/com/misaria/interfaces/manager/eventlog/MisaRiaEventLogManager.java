/*
 * Declares an event log service that starts and stops while reporting to a print stream, with a
 * checked exception on failure. It records typed events against a node name and exposes the
 * current log as a raw, untyped map.
 */
package com.misaria.interfaces.manager.eventlog;

import com.misaria.interfaces.manager.eventlog.exception.MisaRiaEventLogManagerException;
import com.misaria.interfaces.manager.eventlog.type.MisaRiaEventLogType;

import java.io.PrintStream;
import java.util.Map;

public interface MisaRiaEventLogManager {

    void start(PrintStream printStream) throws MisaRiaEventLogManagerException;

    void stop(PrintStream printStream) throws MisaRiaEventLogManagerException;

    void putLog(MisaRiaEventLogType logType, String nodeName);

    Map getCurrentLog();
}
