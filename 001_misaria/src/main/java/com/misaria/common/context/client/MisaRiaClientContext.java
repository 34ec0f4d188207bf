/*
 * Carries request-side state: one MisaRiaInputParameter plus a string-keyed bag of arbitrary
 * objects that callers store with addObject and read back with getObject.
 */
package com.misaria.common.context.client;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MisaRiaClientContext  implements Serializable {

    private MisaRiaInputParameter misaRiaInputParameter;

    private Map<String,Object> objectMap = new HashMap<>();

    /**
     * Putting the same key again replaces the earlier object, and HashMap accepts null keys and
     * values.
     */
    public void addObject(String key,Object object){
        objectMap.put(key,object);
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException where the result is
     * assigned; an absent key returns null.
     */
    public<T> T getObject(String key){
        return (T)objectMap.get(key);
    }

    public MisaRiaInputParameter getMisaRiaInputParameter() {
        return misaRiaInputParameter;
    }

    public void setMisaRiaInputParameter(MisaRiaInputParameter misaRiaInputParameter) {
        this.misaRiaInputParameter = misaRiaInputParameter;
    }
}
