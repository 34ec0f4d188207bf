/*
 * Lists the servlet server kinds; SPRING_BOOT is the only constant, with the lowercase type name
 * spring_boot.
 */
package com.misaria.common.configuration.microservice.server.servlet.types;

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
