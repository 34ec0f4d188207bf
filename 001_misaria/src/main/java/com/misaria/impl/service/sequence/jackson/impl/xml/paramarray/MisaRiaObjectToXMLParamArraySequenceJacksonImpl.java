/*
 * Writes each parameter as XML through the XmlMapper passed in, whose configuration decides
 * element names and format. The Jackson XML-to-object sequence reads it back against the declared
 * parameter types.
 */
package com.misaria.impl.service.sequence.jackson.impl.xml.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractObjectToTextParamArraySequence;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

/**
 * Turns each object into XML text with the given Jackson XmlMapper.
 */
public class MisaRiaObjectToXMLParamArraySequenceJacksonImpl extends MisaRiaAbstractObjectToTextParamArraySequence {

    private XmlMapper xmlMapper;

    public MisaRiaObjectToXMLParamArraySequenceJacksonImpl(XmlMapper xmlMapper) {
        this.xmlMapper = xmlMapper;
    }

    @Override
    protected String toText(Object object) throws Throwable {
        return xmlMapper.writeValueAsString(object);
    }
}
