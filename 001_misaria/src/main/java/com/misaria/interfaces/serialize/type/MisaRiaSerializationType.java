/*
 * Two serialization modes, each carrying a lowercase string name that getName returns.
 */
package com.misaria.interfaces.serialize.type;

public enum MisaRiaSerializationType {

    DEFAULT("default"),
    SECURE("secure");

    private String name;

    MisaRiaSerializationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
