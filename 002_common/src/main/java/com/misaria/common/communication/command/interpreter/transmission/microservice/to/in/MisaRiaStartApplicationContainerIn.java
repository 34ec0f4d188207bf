package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaStartApplicationContainerIn </code> is common TO class for
 * transport data input to MisaRia service which starts application container.
 */
public class MisaRiaStartApplicationContainerIn implements Serializable {

    /**
     * This flag indicates that we want to start application container.To load it.
     */
    Boolean startApplicationContainer = false;

    /**
     * This is the only constructor, so the flag must be given. A null argument replaces the false
     * default, and no setter can change it afterwards.
     */
    public MisaRiaStartApplicationContainerIn(Boolean startApplicationContainer) {
        this.startApplicationContainer = startApplicationContainer;
    }

    public Boolean getStartApplicationContainer() {
        return this.startApplicationContainer;
    }
}
