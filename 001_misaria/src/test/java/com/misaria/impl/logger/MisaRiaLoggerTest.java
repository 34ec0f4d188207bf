/*
 * Checks that the simple base logger and the loggers over log4j, log4j2 and SLF4J each write a
 * record that names the calling test method and carries the session and request ids of the current
 * service context. Before every test a service context with session S1 and request R1 goes into a
 * thread-local, and after it the thread-local is removed, so assertRecord can expect those ids in
 * every record. The simple logger's output is collected by overriding its output step, log4j
 * through an appender, log4j2 by reading its log file, and SLF4J by capturing standard error.
 */
package com.misaria.impl.logger;

import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.impl.logger.impl.log4j.MisaRiaLoggerOverLog4j2Impl;
import com.misaria.impl.logger.impl.log4j.MisaRiaLoggerOverLog4jImpl;
import com.misaria.impl.logger.impl.simple.base.MisaRiaSimpleAbstractBaseLogger;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.logger.enums.LogMode;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MisaRiaLoggerTest {

    /**
     * The nanoTime suffix makes the message unique to this test instance, so finding it in a log
     * file or a captured stream shows it came from this run.
     */
    final Exception thrown = new IllegalStateException("failure-" + System.nanoTime());

    @BeforeEach
    void serviceContext() {
        MisaRiaInputParameter misaRiaInputParameter = new MisaRiaInputParameter();
        misaRiaInputParameter.setSessionId("S1");
        misaRiaInputParameter.setRequestId("R1");
        MisaRiaServiceContext misaRiaServiceContext = new MisaRiaServiceContext();
        misaRiaServiceContext.setMisaRiaInputParameter(misaRiaInputParameter);
        // The ids that assertRecord expects, sessionId:S1 and requestId:R1, come from this context
        // held on the test thread.
        MisaRiaUtil.setMisaRiaServiceContext(misaRiaServiceContext);
    }

    @AfterEach
    void removeServiceContext() {
        // Removing the thread-local keeps this context from reaching later tests that run on the
        // same thread.
        MisaRiaUtil.removeThreadLocal();
    }

    /**
     * A record passes only if it holds the class name, a dot and the method, e.g.
     * com.misaria.impl.logger.MisaRiaLoggerTest.log4jLoggerWritesRecord, and both ids; the record
     * itself is the failure message, so a failure prints it.
     */
    void assertRecord(String record, String method) {
        assertTrue(record.contains(getClass().getName() + "." + method), record);
        assertTrue(record.contains("sessionId:S1") && record.contains("requestId:R1"), record);
    }

    @Test
    void simpleLoggerFiltersByModeAndWritesThrowable() {
        List<String> lines = new ArrayList<>();
        // Only the final output step is overridden, so filtering and formatting run as in real use
        // and each formatted line lands in the list.
        MisaRiaSimpleAbstractBaseLogger logger = new MisaRiaSimpleAbstractBaseLogger(LogMode.WARN) {
            @Override
            protected void logByProperWayInternal(String formattedLogLine) {
                lines.add(formattedLogLine);
            }
        };
        // With mode WARN, the info and debug calls fall below the threshold and are dropped, while
        // the WARN and error calls pass, which is why exactly two lines are expected.
        logger.info("info");
        logger.debug("debug");
        logger.log(LogMode.WARN, "warn");
        // The {0} placeholder is filled from the argument array, giving "error x", and the
        // throwable's message must appear in that same line.
        logger.error("error {0}", new Object[]{"x"}, thrown);

        assertEquals(2, lines.size());
        assertTrue(lines.get(0).contains("WARN") && lines.get(0).endsWith("warn"), lines.get(0));
        assertRecord(lines.get(1), "simpleLoggerFiltersByModeAndWritesThrowable");
        assertTrue(lines.get(1).contains("error x") && lines.get(1).contains(thrown.getMessage()), lines.get(1));
    }

    @Test
    void log4jLoggerWritesRecord() {
        List<LoggingEvent> events = new ArrayList<>();
        AppenderSkeleton appender = new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                events.add(event);
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        };
        // The appender is attached to the log4j logger named after this test class and removed in
        // finally, so later logging does not keep filling this list.
        Logger.getLogger(getClass()).addAppender(appender);
        try {
            MisaRiaLoggerOverLog4jImpl.getInstance().error("log4j", thrown);
        } finally {
            Logger.getLogger(getClass()).removeAppender(appender);
        }
        assertEquals(1, events.size());
        assertRecord(events.get(0).getRenderedMessage(), "log4jLoggerWritesRecord");
        // assertSame requires the very exception object to reach log4j, not a wrapped or rebuilt
        // one.
        assertSame(thrown, events.get(0).getThrowableInformation().getThrowable());
    }

    @Test
    void log4j2LoggerWritesRecord() throws Exception {
        // 7 is a message id that the record must show as messageId:7.
        MisaRiaLoggerOverLog4j2Impl.getInstance().log(7, LogMode.WARN, "log4j2", thrown);
        String file = Files.readString(Paths.get("target/log4j2-test.log"));
        // The substring starts at the first "WARN " followed by the class name, dropping earlier
        // file content; if that text is absent, indexOf gives -1 and substring throws, failing the
        // test.
        String record = file.substring(file.indexOf("WARN " + getClass().getName()));
        assertRecord(record, "log4j2LoggerWritesRecord");
        assertTrue(record.contains("messageId:7") && record.contains(thrown.getMessage()), record);
    }

    @Test
    void slf4jLoggerWritesRecord() {
        PrintStream err = System.err;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Standard error is swapped for an autoflushing in-memory stream and restored in finally,
        // even if logging throws.
        System.setErr(new PrintStream(output, true));
        try {
            MisaRiaLoggerOverSLF4JImpl.getInstance().error("slf4j", thrown);
        } finally {
            System.setErr(err);
        }
        assertRecord(output.toString(), "slf4jLoggerWritesRecord");
        assertTrue(output.toString().contains(thrown.getMessage()));
    }
}
