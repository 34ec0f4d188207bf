/*
 * Lists the scaling policy kinds, each paired with a fixed lowercase text label that getName
 * returns.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.name;

public enum PolicyTypeName {
    START("start"),
    START_LOCAL("start_local"),
    START_REMOTE("start_remote"),
    START_NONE("start_none"),
    ADD("add"),
    SUBTRACT("subtract"),
    STOP("stop"),
    STOP_FORCE("stop_force"),
    REMOVE("remove");

    /**
     * Set only by the constructor, once per constant.
     */
    private String name;

    PolicyTypeName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
