/*
 * Serializable reply holder: a result object, an error flag with an optional exception model,
 * context and transaction objects, a serializer name and a free key-value map. The error flag and
 * the exception model are independent fields set by separate calls. The serializer name follows
 * the same raw-plus-tagged pattern as the input parameter, with different tag text.
 */
package com.misaria.interfaces.common.to;

import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MisaRiaOutputParameter implements Serializable {
    protected MisaRiaExceptionModel misaRiaExceptionModel;

    /**
     * Defaults to false, so a reply reads as error-free until a setter marks it.
     */
    protected boolean executedServiceError;

    protected Object resultObject;

    protected Object contextObject;

    protected Object transactionObject;

    protected String serializerName;
    protected String rawSerializerName;
    /**
     * The tag text is <SERIALIZER>, not the <SERIALIZER_NAME> used by MisaRiaInputParameter.
     */
    public static final String SERIALIZER_OPEN = "<SERIALIZER>";
    public static final String SERIALIZER_CLOSE = "</SERIALIZER>";

    /**
     * Starts empty; setInnerMap(null) makes later addToMap and getFromMap throw
     * NullPointerException.
     */
    protected Map innerMap = new HashMap();

    public void addToMap(Object key, Object value) {
        this.innerMap.put(key, value);
    }

    public <T> T getFromMap(Object key) {
        return (T) this.innerMap.get(key);
    }

    public <T> T getResultObject() {
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller
        // assigns the result, and an unset result returns null.
        return (T) resultObject;
    }

    public void setResultObject(Object resultObject) {
        this.resultObject = resultObject;
    }

    public MisaRiaExceptionModel getMisaRiaExceptionModel() {
        return misaRiaExceptionModel;
    }

    public void setMisaRiaExceptionModel(MisaRiaExceptionModel misaRiaExceptionModel) {
        this.misaRiaExceptionModel = misaRiaExceptionModel;
    }

    public boolean isExecutedServiceError() {
        return executedServiceError;
    }

    public void setExecutedServiceError(boolean executedServiceError) {
        this.executedServiceError = executedServiceError;
    }

    public Object getContextObject() {
        return contextObject;
    }

    public void setContextObject(Object contextObject) {
        this.contextObject = contextObject;
    }

    public Object getTransactionObject() {
        return transactionObject;
    }

    public void setTransactionObject(Object transactionObject) {
        this.transactionObject = transactionObject;
    }

    public String getSerializerName() {
        return rawSerializerName;
    }

    public void setSerializerName(String serializerName) {
        this.rawSerializerName = serializerName;
        // Example: setSerializerName("json") keeps "json" for getSerializerName and stores
        // "<SERIALIZER>json</SERIALIZER>" in the protected field.
        this.serializerName = SERIALIZER_OPEN + serializerName + SERIALIZER_CLOSE;
    }

    public Map getInnerMap() {
        return innerMap;
    }

    public void setInnerMap(Map innerMap) {
        this.innerMap = innerMap;
    }
}
