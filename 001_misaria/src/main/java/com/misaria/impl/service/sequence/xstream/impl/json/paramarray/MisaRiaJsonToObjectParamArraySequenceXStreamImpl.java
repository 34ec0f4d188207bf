package com.misaria.impl.service.sequence.xstream.impl.json.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractTextToObjectParamArraySequence;
import com.thoughtworks.xstream.XStream;

import java.lang.reflect.Type;

/**
 * Turns each JSON (jettison) text into its object with the given XStream; the text names its type, and
 * the XStream's security permissions decide which types may be read.
 */
public class MisaRiaJsonToObjectParamArraySequenceXStreamImpl extends MisaRiaAbstractTextToObjectParamArraySequence {

    private XStream xStream;

    public MisaRiaJsonToObjectParamArraySequenceXStreamImpl(XStream xStream) {
        this.xStream = xStream;
    }

    @Override
    protected Object toObject(String text, Type type) throws Throwable {
        return xStream.fromXML(text);
    }
}
