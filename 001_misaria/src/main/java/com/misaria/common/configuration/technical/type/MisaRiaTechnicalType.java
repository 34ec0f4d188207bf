/*
 * Names the kinds of technical configuration, DEFAULT or NGINX, each with a lowercase name.
 */
package com.misaria.common.configuration.technical.type;

public enum  MisaRiaTechnicalType {
    DEFAULT("default"),
    NGINX("nginx");

    private String name;

    MisaRiaTechnicalType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
