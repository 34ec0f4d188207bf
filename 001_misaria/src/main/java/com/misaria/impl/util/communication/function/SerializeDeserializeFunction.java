package com.misaria.impl.util.communication.function;

import com.misaria.impl.util.communication.function.exception.SerializeDeserializeFunctionException;

/**
 * Turns the object of a transmission into the frame payload and back.
 */
public interface SerializeDeserializeFunction {

    byte[] serialize(Object input) throws SerializeDeserializeFunctionException;

    Object deserialize(byte[] outputAsByteArray) throws SerializeDeserializeFunctionException;
}
