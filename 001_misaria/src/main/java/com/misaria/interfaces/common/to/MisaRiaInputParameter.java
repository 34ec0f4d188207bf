/*
 * Serializable request holder for one call: identifying strings, locale, privileges, parameters,
 * transaction and context objects, a free key-value map, a byte array and a server name. Most
 * identifying strings are stored twice. The setter keeps the given value in a raw field and a copy
 * wrapped in its paired open and close tags in another field, while the public getter returns only
 * the raw value. The wrapped forms are protected, so only subclasses or the same package can read
 * them. Apart from that wrapping, no setter checks or copies its argument.
 */
package com.misaria.interfaces.common.to;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MisaRiaInputParameter implements Serializable {
    /**
     * Example: setApplicationName("shop") leaves rawApplicationName as "shop" and applicationName
     * as "<APPLICATION_NAME>shop</APPLICATION_NAME>".
     */
    protected String applicationName;
    protected String rawApplicationName;
    public static final String APPLICATION_NAME_OPEN = "<APPLICATION_NAME>";
    public static final String APPLICATION_NAME_CLOSE = "</APPLICATION_NAME>";

    protected String serviceName;
    protected String rawServiceName;
    public static final String SERVICE_NAME_OPEN = "<SERVICE_NAME>";
    public static final String SERVICE_NAME_CLOSE = "</SERVICE_NAME>";

    protected String asynchronousBusName;
    protected String rawAsynchronousBusName;
    public static final String ASYNCHRONOUS_BUS_NAME_OPEN = "<ASYNCHRONOUS_BUS_NAME>";
    public static final String ASYNCHRONOUS_BUS_NAME_CLOSE = "</ASYNCHRONOUS_BUS_NAME>";

    protected String sessionId;
    protected String rawSessionId;
    public static final String SESSION_ID_OPEN = "<SESSION_ID>";
    public static final String SESSION_ID_CLOSE = "</SESSION_ID>";

    protected String requestId;
    protected String rawRequestId;
    public static final String REQUEST_ID_OPEN = "<REQUEST_ID>";
    public static final String REQUEST_ID_CLOSE = "</REQUEST_ID>";

    protected String sequenceName;
    protected String rawSequenceName;
    public static final String SEQUENCE_NAME_OPEN = "<SEQUENCE_NAME>";
    public static final String SEQUENCE_NAME_CLOSE = "</SEQUENCE_NAME>";

    protected String methodName;
    protected String rawMethodName;
    public static final String METHOD_NAME_OPEN = "<METHOD_NAME>";
    public static final String METHOD_NAME_CLOSE = "</METHOD_NAME>";

    protected String user;
    protected String rawUser;
    public static final String USER_OPEN = "<USER>";
    public static final String USER_CLOSE = "</USER>";

    protected String clientApplicationName;
    protected String rawClientApplicationName;
    /**
     * The tag text is <CLIENT_APPLICATION>, shorter than the constant name.
     */
    public static final String CLIENT_APPLICATION_NAME_OPEN = "<CLIENT_APPLICATION>";
    public static final String CLIENT_APPLICATION_NAME_CLOSE = "</CLIENT_APPLICATION>";

    protected String ip;
    protected String rawIp;
    public static final String IP_OPEN = "<IP>";
    public static final String IP_CLOSE = "</IP>";

    protected String serializerName;
    protected String rawSerializerName;
    public static final String SERIALIZER_NAME_OPEN = "<SERIALIZER_NAME>";
    public static final String SERIALIZER_NAME_CLOSE = "</SERIALIZER_NAME>";

    protected Locale locale;

    /**
     * Null until set; no empty array is filled in by default.
     */
    protected String[] privilegeNames;

    protected Object[] paramArray;

    protected Object transactionObject;

    protected Object contextObject;

    /**
     * Starts empty, so addToMap works before any setInnerMap; replacing it with null makes later
     * addToMap and getFromMap calls throw NullPointerException.
     */
    protected Map innerMap = new HashMap();

    protected byte[] byteArray;

    /**
     * Unlike the identifying strings above, it has no raw twin and no tag wrapping.
     */
    protected String serverName;

    public void addToMap(Object key, Object value) {
        this.innerMap.put(key, value);
    }

    public <T> T getFromMap(Object key) {
        // The cast is unchecked, so a type mismatch surfaces as ClassCastException at the caller's
        // assignment, not here; a missing key returns null.
        return (T) this.innerMap.get(key);
    }

    public Map getInnerMap() {
        return innerMap;
    }

    public void setInnerMap(Map innerMap) {
        this.innerMap = innerMap;
    }

    public String getApplicationName() {
        return rawApplicationName;
    }

    public void setApplicationName(String applicationName) {
        this.rawApplicationName = applicationName;
        // Plain string concatenation, so a null argument yields
        // "<APPLICATION_NAME>null</APPLICATION_NAME>" while the getter returns null.
        this.applicationName = APPLICATION_NAME_OPEN + applicationName + APPLICATION_NAME_CLOSE;
    }

    public String getClientApplicationName() {
        return rawClientApplicationName;
    }

    public void setClientApplicationName(String clientApplicationName) {
        this.rawClientApplicationName = clientApplicationName;
        this.clientApplicationName =
            CLIENT_APPLICATION_NAME_OPEN + clientApplicationName +
                CLIENT_APPLICATION_NAME_CLOSE;
    }

    /**
     * Each set rewrites its own raw and tagged pair together and leaves the other identifying
     * strings untouched.
     */
    public void setServiceName(String serviceName) {
        rawServiceName = serviceName;
        this.serviceName = SERVICE_NAME_OPEN + serviceName + SERVICE_NAME_CLOSE;
    }

    public String getServiceName() {
        return rawServiceName;
    }

    public String getAsynchronousBusName() {
        return this.rawAsynchronousBusName;
    }

    public void setAsynchronousBusName(String asynchronousBusName) {
        this.rawAsynchronousBusName = asynchronousBusName;
        this.asynchronousBusName = ASYNCHRONOUS_BUS_NAME_OPEN + asynchronousBusName +
            ASYNCHRONOUS_BUS_NAME_CLOSE;
    }

    public String getSessionId() {
        return this.rawSessionId;
    }

    public void setSessionId(String sessionId) {
        // Ids are wrapped as given; an empty id still produces the tag pair with nothing between
        // them.
        this.rawSessionId = sessionId;
        this.sessionId = SESSION_ID_OPEN + sessionId + SESSION_ID_CLOSE;
    }

    public String getRequestId() {
        return this.rawRequestId;
    }

    public void setRequestId(String requestId) {
        this.rawRequestId = requestId;
        this.requestId = REQUEST_ID_OPEN + requestId + REQUEST_ID_CLOSE;
    }

    public String getSequenceName() {
        return rawSequenceName;
    }

    public void setSequenceName(String sequenceName) {
        this.rawSequenceName = sequenceName;
        this.sequenceName = SEQUENCE_NAME_OPEN + sequenceName + SEQUENCE_NAME_CLOSE;
    }

    public String getMethodName() {
        return this.rawMethodName;
    }

    public void setMethodName(String methodName) {
        this.rawMethodName = methodName;
        this.methodName = METHOD_NAME_OPEN + methodName + METHOD_NAME_CLOSE;
    }

    public String getUser() {
        return this.rawUser;
    }

    public void setUser(String user) {
        this.rawUser = user;
        this.user = USER_OPEN + user + USER_CLOSE;
    }

    public String getIp() {
        return this.rawIp;
    }

    public void setIp(String ip) {
        this.rawIp = ip;
        this.ip = IP_OPEN + ip + IP_CLOSE;
    }

    public String getSerializerName() {
        return rawSerializerName;
    }

    public void setSerializerName(String serializerName) {
        this.rawSerializerName = serializerName;
        // The serializer tag here is <SERIALIZER_NAME>; MisaRiaOutputParameter uses <SERIALIZER>
        // for the same value.
        this.serializerName = SERIALIZER_NAME_OPEN + serializerName + SERIALIZER_NAME_CLOSE;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        // No default locale is filled in; it stays null until set.
        this.locale = locale;
    }

    public String[] getPrivilegeNames() {
        return privilegeNames;
    }

    public void setPrivilegeNames(String[] privilegeNames) {
        // Stores the caller's array reference, so later changes to that array show through
        // getPrivilegeNames.
        this.privilegeNames = privilegeNames;
    }

    public Object getTransactionObject() {
        return transactionObject;
    }

    public void setTransactionObject(Object transactionObject) {
        this.transactionObject = transactionObject;
    }

    public Object[] getParamArray() {
        return paramArray;
    }

    public void setParamArray(Object[] paramArray) {
        // The parameter array reference is kept the same way.
        this.paramArray = paramArray;
    }

    public Object getContextObject() {
        return contextObject;
    }

    public void setContextObject(Object contextObject) {
        this.contextObject = contextObject;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public void setByteArray(byte[] byteArray) {
        // The array reference is kept as given, not copied.
        this.byteArray = byteArray;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
