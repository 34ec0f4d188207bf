package com.misaria.interfaces.entrypoint.strategy.serialization;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.entrypoint.strategy.serialization.exception.MisaRiaEntryPointSerializationStrategyException;

public interface MisaRiaEntryPointSerializationStrategy {

    /**
     * Works only on bytes: serialize takes the already-serialized result or exception plus the
     * service key, and deserialize yields a MisaRiaInputParameter.
     */
    byte[] serialize(byte[] serviceResultOrExceptionSerializationBytes, String serviceKey) throws MisaRiaEntryPointSerializationStrategyException;

    MisaRiaInputParameter deserialize(byte[] serviceInstructionBytes) throws MisaRiaEntryPointSerializationStrategyException;
}
