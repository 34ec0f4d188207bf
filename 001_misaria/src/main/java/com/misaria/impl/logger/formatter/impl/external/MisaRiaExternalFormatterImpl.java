package com.misaria.impl.logger.formatter.impl.external;

import com.misaria.impl.logger.formatter.MisaRiaLogFormatter;
import com.misaria.impl.logger.property.MisaRiaLogProperty;

/**
 * Formatter for loggers that hand the line to an external logging library. The library adds
 * time and level itself and receives the throwable separately, so the line holds neither.
 */
public class MisaRiaExternalFormatterImpl implements MisaRiaLogFormatter {

    @Override
    public String format(MisaRiaLogProperty misaRiaLogProperty) {
        return "[sessionId:" + misaRiaLogProperty.getSessionId()
                + "][requestId:" + misaRiaLogProperty.getRequestId()
                + "][messageId:" + misaRiaLogProperty.getMessageId()
                + "][thread:" + misaRiaLogProperty.getThreadId()
                + "] " + misaRiaLogProperty.getSourceClassName()
                + "." + misaRiaLogProperty.getSourceMethodName()
                + ":" + misaRiaLogProperty.getLineNumber()
                + " - " + misaRiaLogProperty.getMessage();
    }
}
