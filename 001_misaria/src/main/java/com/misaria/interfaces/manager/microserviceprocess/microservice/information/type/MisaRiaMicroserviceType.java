package com.misaria.interfaces.manager.microserviceprocess.microservice.information.type;

/**
 * <strong>NATIVE</strong> - native code wrapped MisaRia jvm process
 * <strong>SERVLET</strong> - web servlet wrapped MisaRia jvm process
 * <strong>UNKNOWN</strong> - unknown type jvm process
 * **/
public enum MisaRiaMicroserviceType {
    /**
     * Each constant carries its configuration file name. UNKNOWN holds the literal "unknown"
     * rather than null, so getConfigurationFileName never returns null.
     */
    NATIVE("configuration.yml"), SERVLET("servlet_configuration.yml"), UNKNOWN("unknown");

    private String configurationFileName;

    MisaRiaMicroserviceType(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }

    public String getConfigurationFileName() {
        return configurationFileName;
    }
}
