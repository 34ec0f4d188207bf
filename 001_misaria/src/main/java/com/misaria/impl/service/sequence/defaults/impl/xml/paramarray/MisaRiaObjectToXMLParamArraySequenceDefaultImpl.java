/*
 * Writes each parameter with java.beans.XMLEncoder as a UTF-8 document, with an XML declaration
 * and no indentation, for the default XML-to-object sequence to read back.
 */
package com.misaria.impl.service.sequence.defaults.impl.xml.paramarray;

import com.misaria.impl.service.sequence.base.MisaRiaAbstractObjectToTextParamArraySequence;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Turns each object into XML text with the JDK's java.beans.XMLEncoder.
 */
public class MisaRiaObjectToXMLParamArraySequenceDefaultImpl extends MisaRiaAbstractObjectToTextParamArraySequence {

    @Override
    protected String toText(Object object) throws Throwable {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The encoder is closed before the bytes are read, since it writes the document's closing
        // part on close; reading earlier would give an incomplete document.
        try (XMLEncoder xmlEncoder = new XMLEncoder(byteArrayOutputStream, StandardCharsets.UTF_8.name(), true, 0)) {
            xmlEncoder.writeObject(object);
        }
        return byteArrayOutputStream.toString(StandardCharsets.UTF_8);
    }
}
