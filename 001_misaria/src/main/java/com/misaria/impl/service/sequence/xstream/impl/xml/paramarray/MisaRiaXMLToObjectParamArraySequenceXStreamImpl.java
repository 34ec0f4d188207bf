package com.misaria.impl.service.sequence.xstream.impl.xml.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractTextToObjectParamArraySequence;
import com.thoughtworks.xstream.XStream;

import java.lang.reflect.Type;

/**
 * Turns each XML text into its object with the given XStream; the text names its type, and
 * the XStream's security permissions decide which types may be read.
 */
public class MisaRiaXMLToObjectParamArraySequenceXStreamImpl extends MisaRiaAbstractTextToObjectParamArraySequence {

    private XStream xStream;

    public MisaRiaXMLToObjectParamArraySequenceXStreamImpl(XStream xStream) {
        this.xStream = xStream;
    }

    @Override
    protected Object toObject(String text, Type type) throws Throwable {
        return xStream.fromXML(text);
    }
}
