/*
 * Writes each parameter as XML through the XStream passed in. The text carries class names, which
 * the XStream XML-to-object sequence uses to rebuild the object, ignoring the declared type.
 */
package com.misaria.impl.service.sequence.xstream.impl.xml.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractObjectToTextParamArraySequence;
import com.thoughtworks.xstream.XStream;

/**
 * Turns each object into XML text with the given XStream.
 */
public class MisaRiaObjectToXMLParamArraySequenceXStreamImpl extends MisaRiaAbstractObjectToTextParamArraySequence {

    private XStream xStream;

    public MisaRiaObjectToXMLParamArraySequenceXStreamImpl(XStream xStream) {
        this.xStream = xStream;
    }

    @Override
    protected String toText(Object object) throws Throwable {
        return xStream.toXML(object);
    }
}
