/*
 * Generic supplier contract: one no-argument method returns a value of type T.
 */
package com.misaria.interfaces.producer;

public interface MisaRiaGenericObjectProducer <T> {

    public T produceObject();
}
