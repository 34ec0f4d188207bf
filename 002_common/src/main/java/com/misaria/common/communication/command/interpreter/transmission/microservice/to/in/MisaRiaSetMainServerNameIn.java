package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import java.io.Serializable;

/**
 * Class <code> MisaRiaSetMainServerNameIn </code> is common TO class for transport data input
 * to MisaRia service which sets main server name in context of thread.
 */
public class MisaRiaSetMainServerNameIn implements Serializable {

    /**
     * This field has main server name to set in context of thread.
     */
    private String mainServerName;

    public String getMainServerName() {
        return this.mainServerName;
    }

    /**
     * The name is null until this is called, since no constructor takes it. Null or empty values
     * are stored as given.
     */
    public void setMainServerName(String mainServerName) {
        this.mainServerName = mainServerName;
    }
}
