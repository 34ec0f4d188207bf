package com.misaria.common.microservice.information.type;

/**
 * @apiNote Type of a microservice, each with the name of its configuration file.
 */
public enum MisaRiaCommonMicroserviceType {
    /**
     * UNKNOWN holds the literal "unknown", so getConfigurationFileName never returns null for any
     * constant.
     */
    NATIVE("configuration.yml"), SERVLET("servlet_configuration.yml"), UNKNOWN("unknown");

    private String configurationFileName;

    MisaRiaCommonMicroserviceType(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }

    public String getConfigurationFileName() {
        return configurationFileName;
    }
}
