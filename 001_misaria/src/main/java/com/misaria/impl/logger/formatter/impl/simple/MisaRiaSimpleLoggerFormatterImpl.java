package com.misaria.impl.logger.formatter.impl.simple;

import com.misaria.impl.logger.formatter.impl.external.MisaRiaExternalFormatterImpl;
import com.misaria.impl.logger.property.MisaRiaLogProperty;
import com.misaria.impl.util.MisaRiaUtil;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Formatter for the simple loggers, which write the line themselves: it puts time and level in
 * front and appends the stack trace of the throwable.
 */
public class MisaRiaSimpleLoggerFormatterImpl extends MisaRiaExternalFormatterImpl {

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    @Override
    public String format(MisaRiaLogProperty misaRiaLogProperty) {
        String line = LocalDateTime.now().format(DATE_TIME_FORMATTER) + " " + misaRiaLogProperty.getLevel()
                + " " + super.format(misaRiaLogProperty);
        if (misaRiaLogProperty.getThrown() != null) {
            line = line + System.lineSeparator() + MisaRiaUtil.getStringFromThrowable(misaRiaLogProperty.getThrown());
        }
        return line;
    }
}
