package com.misaria.impl.service.sequence.jackson.impl.xml.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractTextToObjectParamArraySequence;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.lang.reflect.Type;

/**
 * Turns each XML text into an object of the target parameter's type with the given Jackson XmlMapper.
 */
public class MisaRiaXMLToObjectParamArraySequenceJacksonImpl extends MisaRiaAbstractTextToObjectParamArraySequence {

    private XmlMapper xmlMapper;

    public MisaRiaXMLToObjectParamArraySequenceJacksonImpl(XmlMapper xmlMapper) {
        this.xmlMapper = xmlMapper;
    }

    @Override
    protected Object toObject(String text, Type type) throws Throwable {
        return xmlMapper.readValue(text, xmlMapper.constructType(type));
    }
}
