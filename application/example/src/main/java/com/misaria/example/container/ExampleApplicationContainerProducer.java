package com.misaria.example.container;

import com.misaria.interfaces.configuration.microservice.container.application.MisaRiaAbstractApplicationContainerProducer;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;

/**
 * Named in APPLICATION.applicationContainerProducerClassName of configuration.yml; the hosting
 * process creates the container through it.
 */
public class ExampleApplicationContainerProducer extends MisaRiaAbstractApplicationContainerProducer {

    @Override
    public MisaRiaApplicationContainer produceMisaRiaApplicationContainer() {
        return new ExampleSpringApplicationContainer();
    }
}
