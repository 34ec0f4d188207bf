/*
 * Serializes objects to bytes and back through one FST configuration, held by the single shared
 * instance from getInstance. The two typed serialize overloads forward to the general one. Every
 * failure from FST, Errors included, is wrapped in MisaRiaSerializeException with the original as
 * its cause.
 */
package com.misaria.impl.serialize;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;
import org.nustaq.serialization.FSTConfiguration;

/**
 * FST serialization; one shared configuration, which FST allows to be used from many threads.
 * Custom parameters are ignored (the array may be null). On JDK 17 FST needs --add-opens of
 * java.base packages.
 */
public class MisaRiaFSTSerializerImpl implements MisaRiaSerializer {

    private static final MisaRiaFSTSerializerImpl instance = new MisaRiaFSTSerializerImpl();

    /**
     * Created once with the only instance, so every caller serializes through this same
     * configuration.
     */
    private final FSTConfiguration fstConfiguration = FSTConfiguration.createDefaultConfiguration();

    private MisaRiaFSTSerializerImpl() {
    }

    public static MisaRiaFSTSerializerImpl getInstance() {
        return instance;
    }

    @Override
    public byte[] serialize(Object object, Object... serializerCustomParams) throws MisaRiaSerializeException {
        try {
            return fstConfiguration.asByteArray(object);
        } catch (Throwable th) {
            throw new MisaRiaSerializeException("an error occurred during serializing object:" + object + " with FST caused by:", th);
        }
    }

    @Override
    public byte[] serialize(MisaRiaOutputParameter misaRiaOutputParameter) throws MisaRiaSerializeException {
        // The cast passes null as the parameter array itself rather than as a one-element array
        // holding null. With two arguments, the call resolves to the general overload.
        return serialize(misaRiaOutputParameter, (Object[]) null);
    }

    @Override
    public byte[] serialize(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaSerializeException {
        return serialize(misaRiaInputParameter, (Object[]) null);
    }

    @Override
    public <T> T deserialize(byte[] bytes, Object... deserializerCustomParams) throws MisaRiaSerializeException {
        try {
            // The cast to T is unchecked, so a payload of another type fails with
            // ClassCastException at the caller's assignment, outside this try.
            return (T) fstConfiguration.asObject(bytes);
        } catch (Throwable th) {
            throw new MisaRiaSerializeException("an error occurred during deserializing bytes with FST caused by:", th);
        }
    }

    @Override
    public String getSerializerName() {
        return "FST";
    }
}
