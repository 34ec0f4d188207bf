package com.misaria.impl.service.sequence.defaults.impl.xml.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractTextToObjectParamArraySequence;

import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Turns each XML text written by java.beans.XMLEncoder into its object with the JDK's XMLDecoder.
 * The decoder creates whatever the text names and calls what it says, so the texts must come
 * from trusted callers.
 */
public class MisaRiaXMLToObjectParamArraySequenceDefaultImpl extends MisaRiaAbstractTextToObjectParamArraySequence {

    @Override
    protected Object toObject(String text, Type type) throws Throwable {
        try (XMLDecoder xmlDecoder = new XMLDecoder(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)))) {
            return xmlDecoder.readObject();
        }
    }
}
