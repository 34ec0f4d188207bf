/*
 * Writes each parameter as JSON through the ObjectMapper passed in, so that mapper's configuration
 * decides the text. The Jackson JSON-to-object sequence reads it back against the declared
 * parameter types.
 */
package com.misaria.impl.service.sequence.jackson.impl.json.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractObjectToTextParamArraySequence;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Turns each object into JSON text with the given Jackson ObjectMapper.
 */
public class MisaRiaObjectToJsonParamArraySequenceJacksonImpl extends MisaRiaAbstractObjectToTextParamArraySequence {

    private ObjectMapper objectMapper;

    public MisaRiaObjectToJsonParamArraySequenceJacksonImpl(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    protected String toText(Object object) throws Throwable {
        return objectMapper.writeValueAsString(object);
    }
}
