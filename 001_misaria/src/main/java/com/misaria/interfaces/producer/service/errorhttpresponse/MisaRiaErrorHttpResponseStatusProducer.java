package com.misaria.interfaces.producer.service.errorhttpresponse;

/**
 * this should be used for mapping errorKey to proper http status
 */
public interface MisaRiaErrorHttpResponseStatusProducer {

    /**
     * The status comes back as a String, not a numeric code.
     */
    public String produceErrorHttpResponseStatus(String errorKey);
}
