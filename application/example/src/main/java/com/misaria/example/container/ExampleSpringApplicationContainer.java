/*
 * Gives the hosting container a Spring context for the example microservice, built from
 * ExampleSpringConfiguration, which scans the service package.
 */
package com.misaria.example.container;

import com.misaria.example.configuration.ExampleSpringConfiguration;
import com.misaria.impl.container.application.spring.MisaRiaAbstractSpringApplicationContainer;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * Application container of the example microservice: a Spring context built from
 * ExampleSpringConfiguration.
 */
public class ExampleSpringApplicationContainer extends MisaRiaAbstractSpringApplicationContainer {

    @Override
    public AbstractApplicationContext getAbstractApplicationContext() {
        // Each call builds a new context, and this constructor registers the configuration class
        // and refreshes at once, so the service beans already exist when it returns.
        return new AnnotationConfigApplicationContext(ExampleSpringConfiguration.class);
    }
}
