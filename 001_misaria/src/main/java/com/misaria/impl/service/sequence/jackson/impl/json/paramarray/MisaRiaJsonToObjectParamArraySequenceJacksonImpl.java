package com.misaria.impl.service.sequence.jackson.impl.json.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractTextToObjectParamArraySequence;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Type;

/**
 * Turns each JSON text into an object of the target parameter's type with the given Jackson ObjectMapper.
 */
public class MisaRiaJsonToObjectParamArraySequenceJacksonImpl extends MisaRiaAbstractTextToObjectParamArraySequence {

    private ObjectMapper objectMapper;

    public MisaRiaJsonToObjectParamArraySequenceJacksonImpl(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    protected Object toObject(String text, Type type) throws Throwable {
        return objectMapper.readValue(text, objectMapper.constructType(type));
    }
}
