/*
 * Enumerates four log levels: info, debug, error and warning.
 */
package com.misaria.interfaces.logger.enums;

public enum LogMode {
    INFO,
    DEBUG,
    ERROR,
    WARN
}
