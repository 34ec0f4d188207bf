package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * Class <code> MisaRiaStartApplicationContainerOut </code> is
 * common TO class for transport data output to MisaRia service
 * which starts application container.
 */
public class MisaRiaStartApplicationContainerOut implements Serializable {

    /**
     * This boolean holds information if start operation of application container was successful.
     */
    private Boolean startedApplicationContainerCorrectly = false;

    public Boolean getStartedApplicationContainerCorrectly() {
        return this.startedApplicationContainerCorrectly;
    }

    /**
     * Starts at false, so success needs an explicit true. A null stored here throws
     * NullPointerException when the getter's value is unboxed.
     */
    public void setStartedApplicationContainerCorrectly(Boolean startedApplicationContainerCorrectly) {
        this.startedApplicationContainerCorrectly = startedApplicationContainerCorrectly;
    }
}
