/*
 * Wraps one class-name string in a serializable bean with a getter, setter and toString; the
 * string is stored as given, with no check that the named class exists or can be loaded.
 */
package com.misaria.common.configuration.microservice.application;

import java.io.Serializable;

public class MisaRiaMicroserviceApplicationConfiguration implements Serializable {


    private String applicationContainerProducerClassName;

    public String getApplicationContainerProducerClassName() {
        return applicationContainerProducerClassName;
    }

    public void setApplicationContainerProducerClassName(String applicationContainerProducerClassName) {
        this.applicationContainerProducerClassName = applicationContainerProducerClassName;
    }

    @Override
    public String toString() {
        // An unset name prints as 'null' inside quotes, which looks the same as a name that is
        // literally the text null.
        return "MisaRiaMicroserviceApplicationConfiguration{" +
                "applicationContainerProducerClassName='" + applicationContainerProducerClassName + '\'' +
                '}';
    }
}
