/*
 * Filters log lines against a threshold level, then hands the ones that pass to a subclass that
 * writes them. The threshold is set once through the constructor, and every subclass uses the
 * simple formatter. The base class passes the property and the formatted line to logByProperWay,
 * which decides whether logByProperWayInternal runs.
 */
package com.misaria.impl.logger.impl.simple.base;

import com.misaria.impl.logger.base.MisaRiaBaseAbstractLogger;
import com.misaria.impl.logger.formatter.MisaRiaLogFormatter;
import com.misaria.impl.logger.formatter.impl.simple.MisaRiaSimpleLoggerFormatterImpl;
import com.misaria.impl.logger.property.MisaRiaLogProperty;
import com.misaria.interfaces.logger.enums.LogMode;

public abstract class MisaRiaSimpleAbstractBaseLogger extends MisaRiaBaseAbstractLogger {

    protected LogMode logModeForLogger;
    protected MisaRiaLogFormatter misaRiaLogFormatter;

    /**
     * The threshold passed here is also what getLogMode reports to callers.
     */
    protected MisaRiaSimpleAbstractBaseLogger(LogMode logModeForLogger) {
        this.logModeForLogger = logModeForLogger;
        misaRiaLogFormatter = new MisaRiaSimpleLoggerFormatterImpl();
    }

    @Override
    protected void logByProperWay(MisaRiaLogProperty misaRiaLogProperty, String formattedLogLine) {
        LogMode currentMessageLogMode = misaRiaLogProperty.getLevel();
        boolean writeToLog = false;

        // A message passes when its level is at or above the threshold. A WARN threshold lets WARN
        // and ERROR through but drops an INFO message. A threshold that matches no case leaves
        // writeToLog false, so the line is dropped.
        switch (logModeForLogger) {
            case DEBUG: {
                writeToLog = true;
                break;
            }
            case INFO: {
                if (!currentMessageLogMode.equals(LogMode.DEBUG)) {
                    writeToLog = true;
                }
                break;
            }
            case ERROR: {
                if (!currentMessageLogMode.equals(LogMode.DEBUG) && !currentMessageLogMode.equals(LogMode.INFO) && !currentMessageLogMode.equals(LogMode.WARN)) {
                    writeToLog = true;
                }
                break;
            }
            case WARN: {
                if (!currentMessageLogMode.equals(LogMode.DEBUG) && !currentMessageLogMode.equals(LogMode.INFO)) {
                    writeToLog = true;
                }
                break;
            }
        }

        if (writeToLog) {
            logByProperWayInternal(formattedLogLine);
        }
    }

    /**
     * log formatted message
     *
     * @param formattedLogLine - already formatted log message
     */
    protected abstract void logByProperWayInternal(String formattedLogLine);

    @Override
    protected String format(MisaRiaLogProperty misaRiaLogProperty) {
        return misaRiaLogFormatter.format(misaRiaLogProperty);
    }

    @Override
    public LogMode getLogMode(){
        return logModeForLogger;
    }
}
