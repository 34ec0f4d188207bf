package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * <b> MisaRiaLoadConfigurationAndStartServersOut </b>  is
 * object for serialization of outgoing response command related
 * for loading configuration and starting all servers.
 */
public class MisaRiaLoadConfigurationAndStartServersOut implements Serializable {

    /**
     * This field is true when operation had success.
     */
    private Boolean loadedAndStartedCorrectly = false;

    public Boolean getLoadedAndStartedCorrectly() {
        return this.loadedAndStartedCorrectly;
    }

    /**
     * Starts at false, so an unset output reports no success. A stored null throws
     * NullPointerException when unboxed.
     */
    public void setLoadedAndStartedCorrectly(Boolean loadedAndStartedCorrectly) {
        this.loadedAndStartedCorrectly = loadedAndStartedCorrectly;
    }
}
