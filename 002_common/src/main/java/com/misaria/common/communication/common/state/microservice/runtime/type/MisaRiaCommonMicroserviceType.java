/*
 * Pairs each microservice kind with one fixed string that getConfigurationFileName returns. For
 * NATIVE the string is configuration.yml and for SERVLET it is servlet_configuration.yml.
 */
package com.misaria.common.communication.common.state.microservice.runtime.type;

public enum MisaRiaCommonMicroserviceType {
    NATIVE("configuration.yml"),
    SERVLET("servlet_configuration.yml"),
    JAVA_NATIVE("java"),
    UNKNOWN("unknown");


    /**
     * The constructor sets this once for each constant, and no method assigns it afterwards, so
     * each constant keeps its string for the life of the program.
     */
    private String configurationFileName;

    MisaRiaCommonMicroserviceType(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }

    public String getConfigurationFileName() {
        return configurationFileName;
    }

}
