package com.misaria.impl.util.script;

import com.misaria.impl.util.script.exception.MisaRiaScriptUtilException;

import javax.script.Bindings;
import javax.script.ScriptEngine;

import org.openjdk.nashorn.api.scripting.JSObject;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/**
 * Evaluates the JavaScript availability script of a microservice (Nashorn, since JDK 17 has no
 * JavaScript engine of its own).
 */
public class MisaRiaScriptUtil {

    private static final ScriptEngine SCRIPT_ENGINE = new NashornScriptEngineFactory().getScriptEngine();

    private MisaRiaScriptUtil() {
    }

    /**
     * Evaluates the script in fresh bindings and calls its isAvailable function with the health
     * figures in this order.
     *
     * @return the boolean result of isAvailable
     * @throws MisaRiaScriptUtilException when the script does not evaluate, has no isAvailable function or it does not return a boolean
     */
    public static boolean isAvailableMicroservice(String script, Long checkResponseTimeInMillis,
                                                  Long jrmcActiveThreads, Long jrmcMaxThreads,
                                                  Long queueActiveThreads, Long queueMaxThreads,
                                                  Long servletActiveThreads, Long servletMaxThreads,
                                                  Long jvmMaxMemoryInBytes, Long jvmTotalMemoryInBytes, Long jvmFreeMemoryInBytes,
                                                  Double jvmProcessCpuLoadInPercentage,
                                                  Boolean userAvailableFlag) throws MisaRiaScriptUtilException {
        // fresh bindings: a function left over from an earlier script must not be called;
        // the engine is not thread safe, so evaluations take turns
        synchronized (SCRIPT_ENGINE) {
            try {
                Bindings bindings = SCRIPT_ENGINE.createBindings();
                SCRIPT_ENGINE.eval(script, bindings);
                Object function = bindings.get("isAvailable");
                if (!(function instanceof JSObject) || !((JSObject) function).isFunction()) {
                    throw new MisaRiaScriptUtilException("script does not define function isAvailable");
                }
                return (Boolean) ((JSObject) function).call(null, checkResponseTimeInMillis, jrmcActiveThreads, jrmcMaxThreads,
                        queueActiveThreads, queueMaxThreads, servletActiveThreads, servletMaxThreads,
                        jvmMaxMemoryInBytes, jvmTotalMemoryInBytes, jvmFreeMemoryInBytes,
                        jvmProcessCpuLoadInPercentage, userAvailableFlag);
            } catch (MisaRiaScriptUtilException e) {
                throw e;
            } catch (Throwable th) {
                throw new MisaRiaScriptUtilException("an error occurred during executing availability script caused by:", th);
            }
        }
    }
}
