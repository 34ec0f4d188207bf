/*
 * Routes library log messages to SLF4J, resolving a Logger by source class name on each call and
 * mapping each LogMode to the matching SLF4J method. One shared instance is exposed through
 * getInstance, and lines are formatted by the external formatter. getLogMode reads the effective
 * level from the SLF4J logger of a calling class, and afterLog tries to stop the bound logger
 * factory.
 */
package com.misaria.impl.logger.impl.slf4j;

import com.misaria.impl.logger.base.MisaRiaBaseAbstractLogger;
import com.misaria.impl.logger.formatter.MisaRiaLogFormatter;
import com.misaria.impl.logger.formatter.impl.external.MisaRiaExternalFormatterImpl;
import com.misaria.impl.logger.property.MisaRiaLogProperty;
import com.misaria.interfaces.logger.enums.LogMode;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MisaRiaLoggerOverSLF4JImpl extends MisaRiaBaseAbstractLogger {

    private final MisaRiaLogFormatter misaRiaLogFormatter = new MisaRiaExternalFormatterImpl();

    private static final MisaRiaLoggerOverSLF4JImpl instance = new MisaRiaLoggerOverSLF4JImpl();

    public static MisaRiaLoggerOverSLF4JImpl getInstance() {
        return instance;
    }

    protected MisaRiaLoggerOverSLF4JImpl() {
    }

    @Override
    protected void logByProperWay(MisaRiaLogProperty misaRiaLogProperty, String formattedLogLine) {
        LogMode logMode = misaRiaLogProperty.getLevel();
        // A logger is looked up for every message, so the SLF4J configuration for the source class
        // decides whether the line is actually emitted.
        Logger logger = LoggerFactory.getLogger(misaRiaLogProperty.getSourceClassName());

        switch (logMode) {
            case INFO: {
                logger.info(formattedLogLine);
                break;
            }
            case DEBUG: {
                if (logger.isDebugEnabled()) {
                    logger.debug(formattedLogLine, misaRiaLogProperty.getThrown());
                }
                break;
            }
            case ERROR: {
                logger.error(formattedLogLine, misaRiaLogProperty.getThrown());
                break;
            }
            case WARN: {
                logger.warn(formattedLogLine, misaRiaLogProperty.getThrown());
                break;
            }
        }
    }

    @Override
    public LogMode getLogMode() {
        try {
            StackTraceElement stackTraceElements[] = Thread.currentThread().getStackTrace();
            // The inherited helper takes the class name from the stack at depth 4, so the result
            // depends on how many frames lie between the caller and this method.
            String className = getClassNameFromStack(stackTraceElements, 4);
            Logger logger = LoggerFactory.getLogger(className);
            // checked from the most verbose level to the least verbose one
            if (logger.isDebugEnabled()) {
                return LogMode.DEBUG;
            }
            if (logger.isInfoEnabled()) {
                return LogMode.INFO;
            }
            if (logger.isWarnEnabled()) {
                return LogMode.WARN;
            }
            if (logger.isErrorEnabled()) {
                return LogMode.ERROR;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when the lookup throws or when the logger has every level disabled; DEBUG is
        // then reported.
        return LogMode.DEBUG;
    }

    @Override
    protected String format(MisaRiaLogProperty misaRiaLogProperty) {
        return misaRiaLogFormatter.format(misaRiaLogProperty);
    }

    @Override
    public void afterLog() {
        super.afterLog();
        ILoggerFactory factory = LoggerFactory.getILoggerFactory();
        Class<?> clazz = factory.getClass();

        // The factory type is only known at runtime, so stop, close and shutdown are tried by
        // reflection in turn. A missing method, or one that throws (wrapped as a reflective
        // exception), moves on to the next name, and if none works nothing more happens.
        try {
            clazz.getMethod("stop").invoke(factory);
        } catch (ReflectiveOperationException ex) {
            try {
                clazz.getMethod("close").invoke(factory);
            } catch (ReflectiveOperationException ex2) {
                try {
                    clazz.getMethod("shutdown").invoke(factory);
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
    }
}
