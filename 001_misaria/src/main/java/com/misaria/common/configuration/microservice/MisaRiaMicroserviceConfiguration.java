/*
 * Aggregates one microservice's settings into a single serializable bean: three server
 * configurations of the same native type, a servlet server configuration, seven other nested
 * configuration objects, a raw source map, a name, a classpath string and a type value. Every
 * field starts null, since no constructor or initializer sets one, and each getter returns
 * whatever its setter last stored, so reading before setting yields null. The getters hand out the
 * stored references themselves, so a caller that mutates a returned object changes this
 * configuration too. Nothing is validated or derived, and toString is the only method that reads
 * more than one field.
 */
package com.misaria.common.configuration.microservice;

import com.misaria.common.configuration.microservice.additional.MisaRiaMicroserviceAdditionalConfigurationFromMainServer;
import com.misaria.common.configuration.microservice.application.MisaRiaMicroserviceApplicationConfiguration;
import com.misaria.common.configuration.microservice.entrypoint.queue.MisaRiaQueueEntryPointConfiguration;
import com.misaria.common.configuration.microservice.initializinglogger.MisaRiaMicroserviceInitializingLoggerConfiguration;
import com.misaria.common.configuration.microservice.memoryerrors.MisaRiaMicroserviceMemoryErrorsConfiguration;
import com.misaria.common.configuration.microservice.properties.MisaRiaMicroservicePropertiesConfiguration;
import com.misaria.common.configuration.microservice.server.jnative.MisaRiaNativeMicroserviceServerConfiguration;
import com.misaria.common.configuration.microservice.server.servlet.MisaRiaServletMicroserviceServerConfiguration;
import com.misaria.common.configuration.microservice.threadpool.MisaRiaMicroserviceThreadPoolConfiguration;
import com.misaria.common.microservice.information.type.MisaRiaCommonMicroserviceType;

import java.io.Serializable;
import java.util.Map;

/**
 * Java serialization writes each non-transient field, so every nested object and every entry in
 * the raw map must itself be serializable at runtime or writeObject throws
 * NotSerializableException. With no serialVersionUID declared, the runtime derives one from the
 * class structure, so adding or removing a field stops previously serialized instances from being
 * read back.
 */
public class MisaRiaMicroserviceConfiguration implements Serializable {

    /**
     * Three fields share the native server configuration type and are told apart only by which
     * getter and setter pair is used, so swapping two setter calls still compiles and silently
     * mixes up the servers.
     */
    private MisaRiaNativeMicroserviceServerConfiguration jlrmcServer;
    private MisaRiaNativeMicroserviceServerConfiguration transmissionServer;
    private MisaRiaNativeMicroserviceServerConfiguration queueServer;
    /**
     * The servlet server has its own configuration type, unlike the three native server fields
     * above, so it cannot be passed to their setters.
     */
    private MisaRiaServletMicroserviceServerConfiguration servletServer;
    private MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration;
    private MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration;
    private MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration;
    /**
     * Its values are reached through a getter chain such as
     * getMisaRiaMicroserviceAdditionalConfigurationFromMainServer().getHeapDumpPath(), which
     * throws NullPointerException when this outer field was never set.
     */
    private MisaRiaMicroserviceAdditionalConfigurationFromMainServer misaRiaMicroserviceAdditionalConfigurationFromMainServer;
    private MisaRiaMicroserviceMemoryErrorsConfiguration misaRiaMicroserviceMemoryErrorsConfiguration;
    /**
     * Its four values are boxed Integers, so reading
     * getMisaRiaQueueEntryPointConfiguration().getThreadAmount() into an int throws
     * NullPointerException if either the nested object or that value is unset.
     */
    private MisaRiaQueueEntryPointConfiguration misaRiaQueueEntryPointConfiguration;
    private MisaRiaMicroserviceThreadPoolConfiguration misaRiaMicroserviceThreadPoolConfiguration;
    /**
     * Declared as a raw Map, so the compiler checks neither key nor value types; callers must cast
     * entries themselves, and a wrong cast only fails at runtime with ClassCastException.
     */
    private Map microserviceSourceConfigurationMap;
    private String microserviceName;
    private String tempRunningClassPath;
    private MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType;

    public MisaRiaNativeMicroserviceServerConfiguration getJlrmcServer() {
        return jlrmcServer;
    }

    /**
     * Setters replace the reference without copying or checking it; passing null clears the
     * setting, and toString then prints null for it.
     */
    public void setJlrmcServer(MisaRiaNativeMicroserviceServerConfiguration jlrmcServer) {
        this.jlrmcServer = jlrmcServer;
    }

    public MisaRiaNativeMicroserviceServerConfiguration getTransmissionServer() {
        return transmissionServer;
    }

    public void setTransmissionServer(MisaRiaNativeMicroserviceServerConfiguration transmissionServer) {
        this.transmissionServer = transmissionServer;
    }

    public MisaRiaNativeMicroserviceServerConfiguration getQueueServer() {
        return queueServer;
    }

    public void setQueueServer(MisaRiaNativeMicroserviceServerConfiguration queueServer) {
        this.queueServer = queueServer;
    }

    public MisaRiaMicroservicePropertiesConfiguration getMisaRiaMicroservicePropertiesConfiguration() {
        return misaRiaMicroservicePropertiesConfiguration;
    }

    public void setMisaRiaMicroservicePropertiesConfiguration(MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration) {
        this.misaRiaMicroservicePropertiesConfiguration = misaRiaMicroservicePropertiesConfiguration;
    }

    public MisaRiaMicroserviceApplicationConfiguration getMisaRiaMicroserviceApplicationConfiguration() {
        return misaRiaMicroserviceApplicationConfiguration;
    }

    public void setMisaRiaMicroserviceApplicationConfiguration(MisaRiaMicroserviceApplicationConfiguration misaRiaMicroserviceApplicationConfiguration) {
        this.misaRiaMicroserviceApplicationConfiguration = misaRiaMicroserviceApplicationConfiguration;
    }

    public MisaRiaMicroserviceInitializingLoggerConfiguration getMisaRiaMicroserviceInitializingLoggerConfiguration() {
        return misaRiaMicroserviceInitializingLoggerConfiguration;
    }

    public void setMisaRiaMicroserviceInitializingLoggerConfiguration(MisaRiaMicroserviceInitializingLoggerConfiguration misaRiaMicroserviceInitializingLoggerConfiguration) {
        this.misaRiaMicroserviceInitializingLoggerConfiguration = misaRiaMicroserviceInitializingLoggerConfiguration;
    }

    public MisaRiaServletMicroserviceServerConfiguration getServletServer() {
        return servletServer;
    }

    public void setServletServer(MisaRiaServletMicroserviceServerConfiguration servletServer) {
        this.servletServer = servletServer;
    }

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public MisaRiaCommonMicroserviceType getMisaRiaCommonMicroserviceType() {
        return misaRiaCommonMicroserviceType;
    }

    /**
     * This is the only writer of misaRiaCommonMicroserviceType; code that looks for a setter named
     * after getMisaRiaCommonMicroserviceType will not find one, so it has to be called by this
     * exact name.
     */
    public void setjLupinCommonMicroserviceType(MisaRiaCommonMicroserviceType misaRiaCommonMicroserviceType) {
        this.misaRiaCommonMicroserviceType = misaRiaCommonMicroserviceType;
    }

    public MisaRiaMicroserviceAdditionalConfigurationFromMainServer getMisaRiaMicroserviceAdditionalConfigurationFromMainServer() {
        return misaRiaMicroserviceAdditionalConfigurationFromMainServer;
    }

    public void setMisaRiaMicroserviceAdditionalConfigurationFromMainServer(MisaRiaMicroserviceAdditionalConfigurationFromMainServer misaRiaMicroserviceAdditionalConfigurationFromMainServer) {
        this.misaRiaMicroserviceAdditionalConfigurationFromMainServer = misaRiaMicroserviceAdditionalConfigurationFromMainServer;
    }

    public MisaRiaMicroserviceMemoryErrorsConfiguration getMisaRiaMicroserviceMemoryErrorsConfiguration() {
        return misaRiaMicroserviceMemoryErrorsConfiguration;
    }

    public void setMisaRiaMicroserviceMemoryErrorsConfiguration(MisaRiaMicroserviceMemoryErrorsConfiguration misaRiaMicroserviceMemoryErrorsConfiguration) {
        this.misaRiaMicroserviceMemoryErrorsConfiguration = misaRiaMicroserviceMemoryErrorsConfiguration;
    }

    public String getTempRunningClassPath() {
        return tempRunningClassPath;
    }

    public void setTempRunningClassPath(String tempRunningClassPath) {
        this.tempRunningClassPath = tempRunningClassPath;
    }

    /**
     * Returns the stored map itself, not a copy, so entries a caller adds or removes change this
     * configuration and appear in toString.
     */
    public Map getMicroserviceSourceConfigurationMap() {
        return microserviceSourceConfigurationMap;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show up
     * here; passing null makes getMicroserviceSourceConfigurationMap return null.
     */
    public void setMicroserviceSourceConfigurationMap(Map microserviceSourceConfigurationMap) {
        this.microserviceSourceConfigurationMap = microserviceSourceConfigurationMap;
    }

    public MisaRiaQueueEntryPointConfiguration getMisaRiaQueueEntryPointConfiguration() {
        return misaRiaQueueEntryPointConfiguration;
    }

    public void setMisaRiaQueueEntryPointConfiguration(MisaRiaQueueEntryPointConfiguration misaRiaQueueEntryPointConfiguration) {
        this.misaRiaQueueEntryPointConfiguration = misaRiaQueueEntryPointConfiguration;
    }

    public MisaRiaMicroserviceThreadPoolConfiguration getMisaRiaMicroserviceThreadPoolConfiguration() {
        return misaRiaMicroserviceThreadPoolConfiguration;
    }

    public void setMisaRiaMicroserviceThreadPoolConfiguration(MisaRiaMicroserviceThreadPoolConfiguration misaRiaMicroserviceThreadPoolConfiguration) {
        this.misaRiaMicroserviceThreadPoolConfiguration = misaRiaMicroserviceThreadPoolConfiguration;
    }

    /**
     * Lists every field and delegates to each nested object's toString.
     * MisaRiaMicroserviceAdditionalConfigurationFromMainServer has no toString override, so it
     * prints as class name plus hash. Strings are quoted even when null, so an unset name prints
     * microserviceName='null'. The whole source map is included, so the output can be long.
     */
    @Override
    public String toString() {
        // Concatenation turns each field into text through String.valueOf, so a null nested
        // configuration prints as null instead of throwing, and a non-null one prints whatever its
        // own toString returns.
        return "MisaRiaMicroserviceConfiguration{" +
                "jlrmcServer=" + jlrmcServer +
                ", transmissionServer=" + transmissionServer +
                ", queueServer=" + queueServer +
                ", servletServer=" + servletServer +
                ", misaRiaMicroservicePropertiesConfiguration=" + misaRiaMicroservicePropertiesConfiguration +
                ", misaRiaMicroserviceApplicationConfiguration=" + misaRiaMicroserviceApplicationConfiguration +
                ", misaRiaMicroserviceInitializingLoggerConfiguration=" + misaRiaMicroserviceInitializingLoggerConfiguration +
                ", misaRiaMicroserviceAdditionalConfigurationFromMainServer=" + misaRiaMicroserviceAdditionalConfigurationFromMainServer +
                ", misaRiaMicroserviceMemoryErrorsConfiguration=" + misaRiaMicroserviceMemoryErrorsConfiguration +
                ", misaRiaQueueEntryPointConfiguration=" + misaRiaQueueEntryPointConfiguration +
                ", misaRiaMicroserviceThreadPoolConfiguration=" + misaRiaMicroserviceThreadPoolConfiguration +
                ", microserviceSourceConfigurationMap=" + microserviceSourceConfigurationMap +
                ", microserviceName='" + microserviceName + '\'' +
                ", tempRunningClassPath='" + tempRunningClassPath + '\'' +
                ", misaRiaCommonMicroserviceType=" + misaRiaCommonMicroserviceType +
                '}';
    }
}
