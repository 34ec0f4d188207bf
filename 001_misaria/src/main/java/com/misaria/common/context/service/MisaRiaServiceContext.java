/*
 * Holds per-call service state: the input parameter, the names of the current service and method,
 * and a string-keyed object bag. Every field is a plain mutable value with no validation, so each
 * setter simply replaces what was there before.
 */
package com.misaria.common.context.service;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MisaRiaServiceContext  implements Serializable {

    private MisaRiaInputParameter misaRiaInputParameter;

    private String currentlyServiceName;

    private String currentlyMethodName;

    /**
     * Since the class is Serializable, serializing a context succeeds only when every stored value
     * is itself serializable.
     */
    private Map<String,Object> objectMap = new HashMap<>();

    public MisaRiaInputParameter getMisaRiaInputParameter() {
        return misaRiaInputParameter;
    }

    public void setMisaRiaInputParameter(MisaRiaInputParameter misaRiaInputParameter) {
        this.misaRiaInputParameter = misaRiaInputParameter;
    }

    public String getCurrentlyServiceName() {
        return currentlyServiceName;
    }

    public void setCurrentlyServiceName(String currentlyServiceName) {
        this.currentlyServiceName = currentlyServiceName;
    }

    public String getCurrentlyMethodName() {
        return currentlyMethodName;
    }

    public void setCurrentlyMethodName(String currentlyMethodName) {
        this.currentlyMethodName = currentlyMethodName;
    }

    public void addObject(String key, Object object){
        objectMap.put(key,object);
    }


    /**
     * Unchecked cast: a mismatched T surfaces as ClassCastException at the caller's assignment,
     * and a missing key yields null.
     */
    public<T> T getObject(String key){
        return (T)objectMap.get(key);
    }
}
