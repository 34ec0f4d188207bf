/*
 * Logging contract that offers a generic log call with an optional integer priority and an
 * explicit LogMode, plus info, debug, error and warn shortcuts. Each variant takes a message and,
 * optionally, an Object array of extra values, a Throwable, or both. beforeLog and afterLog are
 * hooks with no arguments, and getLogMode reports the logger's LogMode.
 */
package com.misaria.interfaces.logger;

import com.misaria.interfaces.logger.enums.LogMode;

public interface MisaRiaLogger {

    void beforeLog();

    void afterLog();

    void log(int priority, LogMode logMode, Object message);

    void log(int priority, LogMode logMode, Object message, Object[] objects);

    void log(int priority, LogMode logMode, Object message, Throwable throwable);

    void log(int priority, LogMode logMode, Object message, Object[] objects, Throwable throwable);

    /**
     * The same four message shapes as the priority overloads, but without a priority argument.
     */
    void log(LogMode logMode, Object message);

    void log(LogMode logMode, Object message, Object[] objects);

    void log(LogMode logMode, Object message, Throwable throwable);

    void log(LogMode logMode, Object message, Object[] objects, Throwable throwable);

    void info(Object message);

    void info(Object message, Object[] objects);

    void info(Object message, Throwable throwable);

    void info(Object message, Object[] objects, Throwable throwable);

    void debug(Object message);

    void debug(Object message, Object[] objects);

    void debug(Object message, Throwable throwable);

    void debug(Object message, Object[] objects, Throwable throwable);

    void error(Object message);

    void error(Object message, Object[] objects);

    void error(Object errorMessage, Throwable throwable);

    void error(Object errorMessage, Object[] objects, Throwable throwable);

    void warn(Object errorMessage);

    void warn(Object errorMessage, Object[] objects);

    void warn(Object errorMessage, Throwable throwable);

    void warn(Object errorMessage, Object[] objects, Throwable throwable);

    LogMode getLogMode();
}
