package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;
import java.util.Set;

/**
 * Class <code> MisaRiaGetRemotelyBeanNamesOut </code> is common TO class for transport data output
 * from MisaRia service which make remotely working bean names set.
 */
public class MisaRiaGetRemotelyBeanNamesOut implements Serializable {

    /**
     * This field has set of remotely working bean names.
     */
    private Set<String> remoteBeanNamesSet;

    public Set<String> getRemoteBeanNamesSet() {
        return this.remoteBeanNamesSet;
    }

    /**
     * Keeps the caller's set rather than a copy, and the getter returns that same set. Null is
     * stored as null.
     */
    public void setRemoteBeanNamesSet(Set<String> remoteBeanNamesSet) {
        this.remoteBeanNamesSet = remoteBeanNamesSet;
    }
}
