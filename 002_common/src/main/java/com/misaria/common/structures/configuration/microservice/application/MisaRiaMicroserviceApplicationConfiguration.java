/*
 * Holds one setting, the application container producer class name, as a plain string that starts
 * as null and changes only through the setter; toString prints it in single quotes.
 */
package com.misaria.common.structures.configuration.microservice.application;

public class MisaRiaMicroserviceApplicationConfiguration {

    /**
     * Nothing here checks that the string names a class that exists or can be loaded.
     */
    private String applicationContainerProducerClassName;

    public MisaRiaMicroserviceApplicationConfiguration() {
    }

    public String getApplicationContainerProducerClassName() {
        return applicationContainerProducerClassName;
    }

    public void setApplicationContainerProducerClassName(String applicationContainerProducerClassName) {
        this.applicationContainerProducerClassName = applicationContainerProducerClassName;
    }

    @Override
    public String toString() {
        return "MisaRiaMicroserviceApplicationConfiguration{" +
                "applicationContainerProducerClassName='" + applicationContainerProducerClassName + '\'' +
                '}';
    }
}
