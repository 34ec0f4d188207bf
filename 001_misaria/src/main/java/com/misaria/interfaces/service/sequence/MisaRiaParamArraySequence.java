/*
 * Maps a varargs object list to an object array and may throw any Throwable.
 */
package com.misaria.interfaces.service.sequence;

public interface MisaRiaParamArraySequence {

    public Object [] sequence (Object ... objects) throws Throwable;
}
