/*
 * Holds a single microservice configuration in one eagerly created instance. The constructor is
 * private, so getInstance is the only way to reach it. The configuration reads null until
 * setMisaRiaMicroserviceConfiguration is called, and each call replaces the previous value.
 */
package com.misaria.common.container.microservice;

import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;

public class MisaRiaMicroserviceContainer {
    private MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration;

    private MisaRiaMicroserviceContainer() {}

    private static MisaRiaMicroserviceContainer instance = new MisaRiaMicroserviceContainer();

    public static MisaRiaMicroserviceContainer getInstance() {
        return instance;
    }

    public MisaRiaMicroserviceConfiguration getMisaRiaMicroserviceConfiguration() {
        return misaRiaMicroserviceConfiguration;
    }

    public void setMisaRiaMicroserviceConfiguration(MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration) {
        this.misaRiaMicroserviceConfiguration = misaRiaMicroserviceConfiguration;
    }

}
