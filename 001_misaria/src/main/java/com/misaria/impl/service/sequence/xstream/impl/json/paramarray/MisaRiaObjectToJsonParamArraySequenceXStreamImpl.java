/*
 * Writes each parameter through the XStream passed in. Despite the toXML call, the text is JSON
 * only when that XStream was built with a JSON driver, as the jettison-based reader expects.
 */
package com.misaria.impl.service.sequence.xstream.impl.json.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractObjectToTextParamArraySequence;
import com.thoughtworks.xstream.XStream;

/**
 * Turns each object into JSON (jettison) text with the given XStream.
 */
public class MisaRiaObjectToJsonParamArraySequenceXStreamImpl extends MisaRiaAbstractObjectToTextParamArraySequence {

    private XStream xStream;

    public MisaRiaObjectToJsonParamArraySequenceXStreamImpl(XStream xStream) {
        this.xStream = xStream;
    }

    @Override
    protected String toText(Object object) throws Throwable {
        return xStream.toXML(object);
    }
}
