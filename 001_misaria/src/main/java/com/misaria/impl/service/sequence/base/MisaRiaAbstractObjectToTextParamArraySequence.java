/*
 * Base for sequences that turn every element of a parameter array into text, in order, through the
 * subclass's toText. The result has the same length, and null elements are handed to toText, not
 * skipped.
 */
package com.misaria.impl.service.sequence.base;

import com.misaria.interfaces.service.sequence.MisaRiaParamArraySequence;

/**
 * Turns each object element into text.
 */
public abstract class MisaRiaAbstractObjectToTextParamArraySequence implements MisaRiaParamArraySequence {

    @Override
    public Object[] sequence(Object... objects) throws Throwable {
        Object[] result = new Object[objects.length];
        for (int i = 0; i < objects.length; i++) {
            result[i] = toText(objects[i]);
        }
        return result;
    }

    protected abstract String toText(Object object) throws Throwable;
}
