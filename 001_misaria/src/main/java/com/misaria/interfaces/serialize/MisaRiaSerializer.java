/*
 * Serializer contract that turns arbitrary objects, or input and output parameter objects, into
 * byte arrays and back. Optional extra parameters are passed through to the implementation.
 * Failures in either direction surface as MisaRiaSerializeException, and each implementation
 * reports a name.
 */
package com.misaria.interfaces.serialize;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.serialize.exception.MisaRiaSerializeException;

public interface MisaRiaSerializer {

    public byte[] serialize(Object object, Object... serializerCustomParams) throws MisaRiaSerializeException;

    public byte[] serialize(MisaRiaOutputParameter misaRiaOutputParameter) throws MisaRiaSerializeException;

    public byte[] serialize(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaSerializeException;

    public <T> T deserialize(byte[] bytes, Object... deserializerCustomParams) throws MisaRiaSerializeException;

    public String getSerializerName();
}
