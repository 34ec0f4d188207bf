/*
 * Logger that sends lines to log4j2: the base class fills and formats the property, format
 * delegates to an external formatter created in the constructor, and logByProperWay picks the
 * log4j2 logger named after the source class and calls the method that matches the level.
 * getLogMode reads a log4j2 logger's level and maps it back onto LogMode. afterLog shuts down the
 * log4j2 logging context.
 */
package com.misaria.impl.logger.impl.log4j;

import com.misaria.impl.logger.base.MisaRiaBaseAbstractLogger;
import com.misaria.impl.logger.formatter.MisaRiaLogFormatter;
import com.misaria.impl.logger.formatter.impl.external.MisaRiaExternalFormatterImpl;
import com.misaria.impl.logger.property.MisaRiaLogProperty;
import com.misaria.interfaces.logger.enums.LogMode;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * log4j 2 as implementation of misaRia logger
 *
 */
public class MisaRiaLoggerOverLog4j2Impl extends MisaRiaBaseAbstractLogger {

    /**
     * Created once per logger instance and used for every line this logger formats.
     */
    private final MisaRiaLogFormatter misaRiaLogFormatter;
    private static final MisaRiaLoggerOverLog4j2Impl instance;

    static {
        // Eager creation in the static initializer, so getInstance always returns the same object.
        instance = new MisaRiaLoggerOverLog4j2Impl();
    }

    public static MisaRiaLoggerOverLog4j2Impl getInstance() {
        return instance;
    }

    protected MisaRiaLoggerOverLog4j2Impl() {
        misaRiaLogFormatter = new MisaRiaExternalFormatterImpl();
    }

    @Override
    protected void logByProperWay(MisaRiaLogProperty misaRiaLogProperty,
                                  String formattedLogLine) {
        LogMode logMode = misaRiaLogProperty.getLevel();

        // The logger is looked up by the caller's class name on each call, so the log4j2
        // configuration for that name decides what is written.
        Logger logger = LogManager.getLogger(misaRiaLogProperty
                .getSourceClassName());
        switch (logMode) {
            case INFO:
                logger.info(formattedLogLine);
                break;
            case DEBUG:
                // Debug lines are passed on only when log4j2 has debug enabled for this class
                // name.
                if (logger.isDebugEnabled()) {
                    logger.debug(formattedLogLine, misaRiaLogProperty.getThrown());
                }
                break;
            case ERROR:
                logger.error(formattedLogLine, misaRiaLogProperty.getThrown());
                break;
            case WARN:
                logger.warn(formattedLogLine, misaRiaLogProperty.getThrown());
                break;
            // Any LogMode other than the four listed is dropped without output.
            default:
                break;
        }
    }

    @Override
    public LogMode getLogMode() {
        try {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();

            // Index 4 is two frames above the direct caller of getLogMode (0 is getStackTrace, 1
            // is getLogMode, 2 is its caller), so the answer depends on how deep that caller sits.
            String className = getClassNameFromStack(stackTraceElements, 4);

            Logger logger = LogManager.getLogger(className);

            Level level = logger.getLevel();

            // A null level maps to INFO.
            if (level == null) {
                return LogMode.INFO;
            }

            if (level.equals(Level.INFO)) {
                return LogMode.INFO;
            }

            if (level.equals(Level.DEBUG)) {
                return LogMode.DEBUG;
            }

            if (level.equals(Level.WARN)) {
                return LogMode.WARN;
            }

            if (level.equals(Level.ERROR)) {
                return LogMode.ERROR;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Levels not matched above, such as TRACE or FATAL, and any exception both end here as
        // DEBUG.
        return LogMode.DEBUG;
    }

    @Override
    protected String format(MisaRiaLogProperty misaRiaLogProperty) {
        return misaRiaLogFormatter.format(misaRiaLogProperty);
    }

    @Override
    public void afterLog() {
        // Runs the base hook first, then shuts down the log4j2 logging context.
        super.afterLog();
        LogManager.shutdown();
    }
}
