package com.misaria.impl.service.sequence.base;

import com.misaria.impl.service.sequencer.MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl;
import com.misaria.interfaces.service.sequence.MisaRiaParamArraySequence;

import java.lang.reflect.Type;

/**
 * Turns each text element into an object of the type of the parameter at the same place of the
 * method named by the thread's service context; a null element stays null.
 */
public abstract class MisaRiaAbstractTextToObjectParamArraySequence implements MisaRiaParamArraySequence {

    @Override
    public Object[] sequence(Object... objects) throws Throwable {
        Type[] parameterTypes = MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl
                .getCurrentlyNamedMethod(objects.length).getGenericParameterTypes();
        Object[] result = new Object[objects.length];
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] != null) {
                try {
                    result[i] = toObject((String) objects[i], parameterTypes[i]);
                } catch (Throwable th) {
                    throw new IllegalArgumentException(
                            "an error occurred during turning parameter:" + i + " into type:" + parameterTypes[i] + " caused by:",
                            th
                    );
                }
            }
        }
        return result;
    }

    protected abstract Object toObject(String text, Type type) throws Throwable;
}
