/*
 * No-op logger: a single eagerly created instance whose logging methods all discard their
 * arguments, and whose getLogMode always reports INFO.
 */
package com.misaria.impl.logger.impl.empty;

import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;

public class MisaRiaEmptyLoggerImpl implements MisaRiaLogger {

	/**
	 * Created once in the static initializer, so getInstance never returns null.
	 */
	private static MisaRiaEmptyLoggerImpl instance;

	static {
		instance = new MisaRiaEmptyLoggerImpl();
	}

	public static MisaRiaEmptyLoggerImpl getInstance() {
		return instance;
	}

	/**
	 * Protected rather than private, so subclasses can still be created alongside the shared
	 * instance.
	 */
	protected MisaRiaEmptyLoggerImpl() {

	}

	@Override
	public void beforeLog() {

	}

	@Override
	public void afterLog() {

	}

	/**
	 * This overload and every overload below it do nothing, so message formatting, stack reading
	 * and context lookup never happen.
	 */
	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message) {

	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message,
			Object[] messageParams) {

	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message,
			Throwable th) {

	}

	@Override
	public void log(int messageIdentifier, LogMode logMode, Object message,
			Object[] messageParams, Throwable th) {

	}

	@Override
	public void log(LogMode logMode, Object message) {

	}

	@Override
	public void log(LogMode logMode, Object message, Object[] messageParams) {

	}

	@Override
	public void log(LogMode logMode, Object message, Throwable th) {

	}

	@Override
	public void log(LogMode logMode, Object message, Object[] messageParams,
			Throwable th) {

	}

	@Override
	public void info(Object message) {

	}

	@Override
	public void info(Object message, Object[] messageParams) {

	}

	@Override
	public void info(Object message, Throwable th) {

	}

	@Override
	public void info(Object message, Object[] messageParams, Throwable th) {

	}

	@Override
	public void debug(Object message) {

	}

	@Override
	public void debug(Object message, Object[] messageParams) {

	}

	@Override
	public void debug(Object message, Throwable th) {

	}

	@Override
	public void debug(Object message, Object[] messageParams, Throwable th) {

	}

	@Override
	public void error(Object message) {

	}

	@Override
	public void error(Object message, Object[] messageParams) {

	}

	@Override
	public void error(Object message, Throwable th) {

	}

	@Override
	public void error(Object message, Object[] messageParams, Throwable th) {

	}

	@Override
	public void warn(Object message) {

	}

	@Override
	public void warn(Object message, Object[] messageParams) {

	}

	@Override
	public void warn(Object message, Throwable th) {

	}

	@Override
	public void warn(Object message, Object[] messageParams, Throwable th) {

	}

	/**
	 * Fixed answer that does not depend on any configuration.
	 */
	@Override
	public LogMode getLogMode() {
		return LogMode.INFO;
	}

}
