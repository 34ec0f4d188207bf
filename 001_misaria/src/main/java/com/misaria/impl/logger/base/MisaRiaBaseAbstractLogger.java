/*
 * Base logger: every public log, info, debug, error and warn overload forwards to one private
 * doLog, passing a level, a message id (0 when the overload takes none), optional parameters and
 * an optional throwable. doLog turns the message into text and fills a MisaRiaLogProperty with the
 * level, the text, session and request ids from the current service context, the caller's class,
 * method and line taken from the thread's stack, and the thread id. It then asks the subclass to
 * format the property and to write the resulting line. beforeLog and afterLog are empty hooks that
 * subclasses may override.
 */
package com.misaria.impl.logger.base;

import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.impl.logger.property.MisaRiaLogProperty;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;

import java.io.File;

/**
 * This is abstract logger implementation, it is a main point of base log logic implementation
 * (it builds the log property and delegates formatting and output to subclasses).
 *
 */
public abstract class MisaRiaBaseAbstractLogger implements MisaRiaLogger {

	/**
	 * Platform path separator, such as "/" or "\", made available to subclasses.
	 */
	protected static final String SYSTEM_FILE_SEP = File.separator;

	protected MisaRiaBaseAbstractLogger() {

	}

	/**
	 * Empty hook; subclasses may override it to run work before logging.
	 */
	@Override
	public void beforeLog() {

	}

	/**
	 * Empty hook; subclasses may override it, as the log4j2 logger does to shut down its logging
	 * context.
	 */
	@Override
	public void afterLog() {

	}

	@Override
	public void log(LogMode logMode, Object message) {
		doLog(0, logMode, message, null,
				null);
	}

	@Override
	public void log(LogMode logMode, Object message, Object[] messageParams) {
		doLog(0, logMode, message,
				messageParams, null);
	}

	@Override
	public void log(LogMode logMode, Object message, Throwable th) {
		doLog(0, logMode, message, null,
				th);
	}

	@Override
	public void log(LogMode logMode, Object message, Object[] messageParams,
			Throwable th) {
		doLog(0, logMode, message,
				messageParams, th);
	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message,
			Object[] messageParams) {
		doLog(messageIdentifier, logMode, message, messageParams, null);
	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message,
			Throwable th) {
		doLog(messageIdentifier, logMode, message, null, th);
	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message,
			Object[] messageParams, Throwable th) {
		doLog(messageIdentifier, logMode, message, messageParams, th);
	}

	@Override
	public void info(Object message) {
		doLog(0, LogMode.INFO, message,
				null, null);
	}

	@Override
	public void info(Object message, Object[] messageParams) {
		doLog(0, LogMode.INFO, message,
				messageParams, null);
	}

	@Override
	public void info(Object message, Throwable th) {
		doLog(0, LogMode.INFO, message,
				null, th);
	}

	@Override
	public void info(Object message, Object[] messageParams, Throwable th) {
		doLog(0, LogMode.INFO, message,
				messageParams, th);
	}

	@Override
	public void debug(Object message) {
		doLog(0, LogMode.DEBUG, message,
				null, null);
	}

	@Override
	public void debug(Object message, Object[] messageParams) {
		doLog(0, LogMode.DEBUG, message,
				messageParams, null);
	}

	@Override
	public void debug(Object message, Throwable th) {
		doLog(0, LogMode.DEBUG, message,
				null, th);
	}

	@Override
	public void debug(Object message, Object[] messageParams, Throwable th) {
		doLog(0, LogMode.DEBUG, message,
				messageParams, th);
	}

	@Override
	public void error(Object message) {
		doLog(0, LogMode.ERROR, message,
				null, null);
	}

	@Override
	public void error(Object message, Object[] messageParams) {
		doLog(0, LogMode.ERROR, message,
				messageParams, null);
	}

	@Override
	public void error(Object message, Throwable th) {
		doLog(0, LogMode.ERROR, message,
				null, th);
	}

	@Override
	public void error(Object message, Object[] messageParams, Throwable th) {
		doLog(0, LogMode.ERROR, message,
				messageParams, th);
	}

	@Override
	public void warn(Object message) {
		doLog(0, LogMode.WARN, message,
				null, null);
	}

	@Override
	public void warn(Object message, Object[] messageParams) {
		doLog(0, LogMode.WARN, message,
				messageParams, null);
	}

	@Override
	public void warn(Object message, Throwable th) {
		doLog(0, LogMode.WARN, message,
				null, th);
	}

	@Override
	public void warn(Object message, Object[] messageParams, Throwable th) {
		doLog(0, LogMode.WARN, message,
				messageParams, th);
	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message) {
		doLog(messageIdentifier, logMode, message, null, null);
	}

	/**
	 * Shared path of every overload; it builds one property, formats it once and hands both the
	 * property and the line to the subclass.
	 */
	private void doLog(int messageIdentifier, LogMode logMode, Object message,
			Object[] messageParams, Throwable th) {

		String targetMessage = "";
		// A null message becomes the literal text "null", so toString is never called on null.
		if (message == null) {
			targetMessage = "null";
		} else {
			targetMessage = message.toString();
		}

		// Parameters are applied only when the array is non-null; an empty array still goes
		// through MisaRiaUtil.getFormattedMessage.
		if (messageParams != null) {
			targetMessage = MisaRiaUtil.getFormattedMessage(targetMessage,
					messageParams);
		}

		MisaRiaLogProperty property = new MisaRiaLogProperty(logMode,
				targetMessage);

		// With no service context, or a context without an input parameter, the session and
		// request ids are never set on the property.
		MisaRiaServiceContext misaRiaServiceContext = MisaRiaUtil
				.getMisaRiaServiceContext();

		/**
		 * When called within a service context, attach the session and
		 * request identifiers of the current call.
		 */
		if (misaRiaServiceContext != null) {
			MisaRiaInputParameter misaRiaInputParameter = misaRiaServiceContext
					.getMisaRiaInputParameter();

			if (misaRiaInputParameter != null) {
				property.setSessionId(misaRiaInputParameter.getSessionId());
				property.setRequestId(misaRiaInputParameter.getRequestId());
			}
		}

		// The stack is read inside doLog so its depth stays fixed: element 0 is getStackTrace, 1
		// is doLog, 2 is the public overload, and 3 is the code that called the logger; routing
		// doLog through one more helper would shift every index by one.
		StackTraceElement[] stackTraceElements = Thread.currentThread()
				.getStackTrace();

		/**
		 * Index 3 is the caller of the public log method; this depends on
		 * the call depth from that method.
		 */
		String methodName = getMethodNameFromStack(stackTraceElements, 3);
		String className = getClassNameFromStack(stackTraceElements, 3);
		int lineNumber = getLineNumberFromStack(stackTraceElements, 3);

		// Every overload without an explicit identifier passes 0 here.
		property.setMessageId(messageIdentifier);
		property.setLineNumber(lineNumber);
		property.setThrown(th);
		property.setSourceClassName(className);
		property.setSourceMethodName(methodName);
		property.setThreadId(Thread.currentThread().getId());

		// Formatting runs before output, so the subclass receives both the finished line and the
		// property it came from.
		String logLine = format(property);
		logByProperWay(property, logLine);
	}

	/**
	 * Any Throwable, such as an index past the end of a short stack or a null array, is caught and
	 * printed, and a fixed placeholder text is returned instead of the method name.
	 */
	protected String getMethodNameFromStack(
			StackTraceElement[] stackTraceElements, int idx) {
		try {
			return stackTraceElements[idx].getMethodName();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "method name is not allowed at this time";
	}

	/**
	 * Same fallback as the method-name helper: on any Throwable it prints the trace and returns a
	 * fixed placeholder instead of the class name.
	 */
	protected String getClassNameFromStack(
			StackTraceElement[] stackTraceElements, int idx) {
		try {
			return stackTraceElements[idx].getClassName();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "class name is not allowed at this time";
	}

	/**
	 * Returns -1 instead of a line number when the stack element cannot be read.
	 */
	protected int getLineNumberFromStack(StackTraceElement[] stackTraceElements,
			int idx) {
		try {
			return stackTraceElements[idx].getLineNumber();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Writes the formatted line; the property supplies the level, source class name and throwable
	 * that the output call needs.
	 */
	protected abstract void logByProperWay(MisaRiaLogProperty misaRiaLogProperty,
			String formattedLogLine);

	/**
	 * Builds the single output line from the filled property; doLog calls it before
	 * logByProperWay.
	 */
	protected abstract String format(MisaRiaLogProperty misaRiaLogProperty);

}
