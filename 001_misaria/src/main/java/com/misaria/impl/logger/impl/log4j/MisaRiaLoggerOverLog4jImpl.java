/*
 * Logger that sends lines to log4j 1.x: the base class fills and formats the property, format
 * delegates to an external formatter, and logByProperWay writes to the log4j logger named after
 * the source class at the matching level. getLogMode maps that logger's level back onto LogMode.
 */
package com.misaria.impl.logger.impl.log4j;

import com.misaria.impl.logger.base.MisaRiaBaseAbstractLogger;
import com.misaria.impl.logger.formatter.MisaRiaLogFormatter;
import com.misaria.impl.logger.formatter.impl.external.MisaRiaExternalFormatterImpl;
import com.misaria.impl.logger.property.MisaRiaLogProperty;
import com.misaria.interfaces.logger.enums.LogMode;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * log4j as implementation of misaRia logger
 *
 */
public class MisaRiaLoggerOverLog4jImpl extends MisaRiaBaseAbstractLogger {

	/**
	 * Created in the constructor and used for every line this logger formats.
	 */
	private MisaRiaLogFormatter misaRiaLogFormatter;

	private static MisaRiaLoggerOverLog4jImpl instance;

	static {
		// Eager creation in the static initializer, so getInstance always returns the same object.
		instance = new MisaRiaLoggerOverLog4jImpl();
	}

	public static MisaRiaLoggerOverLog4jImpl getInstance() {
		return instance;
	}

	protected MisaRiaLoggerOverLog4jImpl() {
		misaRiaLogFormatter = new MisaRiaExternalFormatterImpl();
	}

	@Override
	protected void logByProperWay(MisaRiaLogProperty misaRiaLogProperty,
			String formattedLogLine) {
		LogMode logMode = misaRiaLogProperty.getLevel();

		// Looked up by source class name on each call, so the log4j configuration for that name
		// applies.
		Logger logger = Logger.getLogger(misaRiaLogProperty
				.getSourceClassName());
		// No default branch: a LogMode outside these four writes nothing.
		switch (logMode) {
		case INFO:
			logger.info(formattedLogLine);
			break;
		case DEBUG:
			// Debug output is built only when log4j has debug enabled for this logger.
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
		}
	}

	@Override
	public LogMode getLogMode() {
		try {
			StackTraceElement[] stackTraceElements = Thread.currentThread()
					.getStackTrace();

			// Index 4 is two frames above the direct caller of getLogMode, as in the log4j2
			// variant.
			String className = getClassNameFromStack(stackTraceElements, 4);

			Logger logger = Logger.getLogger(className);

			Level level = logger.getLevel();

			// Falls back exactly one step to the parent's level; for example, a logger with no
			// level whose parent is set to WARN gives WARN.
			if (level == null && logger.getParent() != null) {
				level = logger.getParent().getLevel();
			}

			// When neither the logger nor its parent has a level, the result is INFO.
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
		// Unmatched levels, such as FATAL, and any exception both return DEBUG.
		return LogMode.DEBUG;
	}

	@Override
	protected String format(MisaRiaLogProperty misaRiaLogProperty) {
		return misaRiaLogFormatter.format(misaRiaLogProperty);
	}

}
