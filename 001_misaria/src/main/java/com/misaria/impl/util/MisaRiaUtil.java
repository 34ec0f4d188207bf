/*
 * The service and client contexts live in ThreadLocals. A caller sets them before running a
 * service on a thread, and removeThreadLocal clears both afterwards. Reads in between, such as the
 * sequencer's bean and method lookup, see only values set on that same thread.
 */
package com.misaria.impl.util;

import com.misaria.common.context.client.MisaRiaClientContext;
import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.impl.util.classes.MisaRiaCheckNullablePair;
import com.misaria.impl.util.exception.MisaRiaUtilException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Map;

/**
 * Static helpers shared by the library: values from configuration maps, throwable texts, message
 * formatting and the thread's service and client contexts.
 */
public class MisaRiaUtil {
    /**
     * A value set here is seen only by its own thread. On pooled threads it stays until
     * removeThreadLocal runs; without that call, a later task on the thread would find the
     * previous context.
     */
    private static final ThreadLocal<MisaRiaServiceContext> MISA_RIA_SERVICE_CONTEXT = new ThreadLocal<>();
    private static final ThreadLocal<MisaRiaClientContext> MISA_RIA_CLIENT_CONTEXT = new ThreadLocal<>();

    private MisaRiaUtil() {
    }

    /**
     * Returns the value of the key, or throws MisaRiaUtilException when the map holds none.
     */
    public static Object getValueWithValidateFromMap(String key, Map map) throws MisaRiaUtilException {
        // A key present with a null value counts as missing, just like an absent key.
        Object value = map.get(key);
        if (value == null) {
            throw new MisaRiaUtilException("can not find value for key:" + key);
        }
        return value;
    }

    public static Object getValueWithOptionalValidateFromMap(String key, Map map, boolean validate) throws MisaRiaUtilException {
        return validate ? getValueWithValidateFromMap(key, map) : getValueWithoutValidateFromMap(key, map);
    }

    public static Object getValueWithoutValidateFromMap(String key, Map map) {
        return map.get(key);
    }

    public static String getStringFromThrowable(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Returns the message of the outermost throwable, or its class name when it has none.
     */
    public static String getHighestMessageFromThrowable(Throwable th) {
        // E.g. new IllegalStateException("closed") gives "closed", while new
        // NullPointerException() gives "java.lang.NullPointerException"; causes are not consulted.
        return th.getMessage() != null ? th.getMessage() : th.getClass().getName();
    }

    public static String getFormattedMessage(String message, Object[] messageParams) {
        // E.g. "bean {0} has {1} methods" with ["a", 2] gives "bean a has 2 methods". A single
        // quote starts a quoted section, so in "can't {0}" the placeholder is not replaced.
        return MessageFormat.format(message, messageParams);
    }

    public static String getCurrentFullStackAsString() {
        // The Throwable is never thrown; its stack is captured at construction, so the text starts
        // at this method and runs up to the thread's entry point.
        return getStringFromThrowable(new Throwable("current stack"));
    }

    public static MisaRiaServiceContext getMisaRiaServiceContext() {
        // Returns null when this thread has no context set.
        return MISA_RIA_SERVICE_CONTEXT.get();
    }

    public static void setMisaRiaServiceContext(MisaRiaServiceContext misaRiaServiceContext) {
        MISA_RIA_SERVICE_CONTEXT.set(misaRiaServiceContext);
    }

    public static void setMisaRiaClientContext(MisaRiaClientContext misaRiaClientContext) {
        MISA_RIA_CLIENT_CONTEXT.set(misaRiaClientContext);
    }

    public static void removeThreadLocal() {
        MISA_RIA_SERVICE_CONTEXT.remove();
        MISA_RIA_CLIENT_CONTEXT.remove();
    }

    /**
     * Throws IllegalArgumentException naming the first pair whose object is null.
     */
    public static void checkNullArguments(MisaRiaCheckNullablePair[] misaRiaCheckNullablePairs) {
        for (MisaRiaCheckNullablePair misaRiaCheckNullablePair : misaRiaCheckNullablePairs) {
            if (misaRiaCheckNullablePair.getObject() == null) {
                throw new IllegalArgumentException(misaRiaCheckNullablePair.getName() + " can not be null");
            }
        }
    }
}
