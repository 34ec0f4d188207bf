/*
 * Serializes objects to bytes and back with ObjectOutputStream and ObjectInputStream, through one
 * shared stateless instance from getInstance. The typed serialize overloads forward to the general
 * one. Any failure, such as a NotSerializableException from a member of the graph, is wrapped in
 * MisaRiaSerializeException with its cause.
 */
package com.misaria.impl.serialize.java;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Standard Java serialization, so every object in the graph must be Serializable. Custom
 * parameters are ignored (the array may be null).
 */
public class MisaRiaJavaSerializerImpl implements MisaRiaSerializer {

    private static final MisaRiaJavaSerializerImpl instance = new MisaRiaJavaSerializerImpl();

    private MisaRiaJavaSerializerImpl() {
    }

    public static MisaRiaJavaSerializerImpl getInstance() {
        return instance;
    }

    @Override
    public byte[] serialize(Object object, Object... serializerCustomParams) throws MisaRiaSerializeException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The stream is closed before toByteArray is read, because ObjectOutputStream buffers
            // block data and only the flush on close moves every byte into the array.
            try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream)) {
                objectOutputStream.writeObject(object);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            throw new MisaRiaSerializeException("an error occurred during serializing object:" + object + " with java serialization caused by:", th);
        }
    }

    @Override
    public byte[] serialize(MisaRiaOutputParameter misaRiaOutputParameter) throws MisaRiaSerializeException {
        // Passes null as the parameter array itself, and the two-argument call resolves to the
        // general overload.
        return serialize(misaRiaOutputParameter, (Object[]) null);
    }

    @Override
    public byte[] serialize(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaSerializeException {
        return serialize(misaRiaInputParameter, (Object[]) null);
    }

    @Override
    public <T> T deserialize(byte[] bytes, Object... deserializerCustomParams) throws MisaRiaSerializeException {
        // The ObjectInputStream constructor already reads the stream header, so null bytes or an
        // empty array fail here and are reported as a MisaRiaSerializeException.
        try (ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // The unchecked cast means a wrong payload type surfaces as ClassCastException at the
            // caller, not here.
            return (T) objectInputStream.readObject();
        } catch (Throwable th) {
            throw new MisaRiaSerializeException("an error occurred during deserializing bytes with java serialization caused by:", th);
        }
    }

    @Override
    public String getSerializerName() {
        return "JAVA";
    }
}
