package com.misaria.interfaces.configuration.microservice.container.application;

import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;

/**
 * A subclass supplies the single way a MisaRiaApplicationContainer gets created.
 */
public abstract class MisaRiaAbstractApplicationContainerProducer {

    public abstract MisaRiaApplicationContainer produceMisaRiaApplicationContainer();
}
