/*
 * Enumerates servlet server kinds, each paired with a lowercase name string that getTypeName
 * returns.
 */
package com.misaria.common.structures.configuration.microservice.server.servlet.types;

public enum ServletServerType {
    SPRING_BOOT("spring_boot");

    private String typeName;

    ServletServerType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
