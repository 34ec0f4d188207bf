package com.misaria.impl.logger.formatter;

import com.misaria.impl.logger.property.MisaRiaLogProperty;

/**
 * Turns a log record into the text line a logger writes.
 */
public interface MisaRiaLogFormatter {

    String format(MisaRiaLogProperty misaRiaLogProperty);
}
