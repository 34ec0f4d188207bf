package com.misaria.interfaces.producer.service.errormessage;

import java.util.Locale;

/**
 * this should be used for mapping errorKey to proper error message for specified locale
 */
public interface MisaRiaErrorMessageProducer {

    /**
     * bundleName, errorKey, arguments and locale are all passed straight to the implementation for
     * lookup.
     */
    public String produceErrorMessage(String bundleName, String errorKey, Object[] arguments, Locale locale);
}
