/*
 * Round-trips an input parameter and an output parameter through both the FST serializer and the
 * Java serializer, then checks that failures of the Java serializer surface as
 * MisaRiaSerializeException. Both serializers are driven through the common MisaRiaSerializer
 * interface, so one loop body covers each of them.
 */
package com.misaria.impl.serialize;

import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 9: both serializers round-trip the parameters the client and the stand-in exchange.
 */
class MisaRiaSerializersTest {

    @Test
    void bothSerializersRoundTripInputAndOutputParameters() throws Exception {
        // Each pass builds fresh objects, so nothing written by the first serializer is reused by
        // the second.
        for (MisaRiaSerializer serializer : List.of(MisaRiaFSTSerializerImpl.getInstance(), MisaRiaJavaSerializerImpl.getInstance())) {
            MisaRiaInputParameter in = new MisaRiaInputParameter();
            in.setApplicationName("example");
            in.setMethodName("add");
            // The null element checks that nulls inside the parameter array survive;
            // assertArrayEquals compares with equals, so 2 must come back as an Integer.
            in.setParamArray(new Object[]{2, "x", null});
            in.addToMap("k", 7L);
            MisaRiaInputParameter inBack = serializer.deserialize(serializer.serialize(in));
            assertEquals("example", inBack.getApplicationName());
            assertEquals("add", inBack.getMethodName());
            assertArrayEquals(new Object[]{2, "x", null}, inBack.getParamArray());
            // The value was stored as 7L, so it must come back as a Long; an Integer would fail
            // the cast.
            assertEquals(7L, (Long) inBack.getFromMap("k"));

            MisaRiaOutputParameter out = new MisaRiaOutputParameter();
            MisaRiaExceptionModel model = new MisaRiaExceptionModel();
            model.setErrorMessage("boom");
            out.setExecutedServiceError(true);
            out.setMisaRiaExceptionModel(model);
            MisaRiaOutputParameter outBack = serializer.deserialize(serializer.serialize(out));
            assertTrue(outBack.isExecutedServiceError());
            assertEquals("boom", outBack.getMisaRiaExceptionModel().getErrorMessage());
        }
    }

    @Test
    void failuresBecomeSerializeExceptions() {
        // new Object() is not Serializable, so Java serialization fails; the cast passes a null
        // varargs array rather than an array holding one null.
        assertThrows(MisaRiaSerializeException.class, () -> MisaRiaJavaSerializerImpl.getInstance().serialize(new Object(), (Object[]) null));
        // Three bytes are shorter than a Java serialization stream header, so deserialization
        // fails and must be reported as the wrapper exception.
        assertThrows(MisaRiaSerializeException.class, () -> MisaRiaJavaSerializerImpl.getInstance().deserialize(new byte[]{1, 2, 3}));
    }
}
