/*
 * Kinds of entry point, each carrying a name string equal to its constant's name, so getName
 * matches name().
 */
package com.misaria.interfaces.entrypoint.type;

public enum MisaRiaEntryPointType {

    JLRMC("JLRMC"),
    ELASTIC_HTTP("ELASTIC_HTTP"),
    TRANSMISSION("TRANSMISSION"),
    INFORMATION("INFORMATION"),
    INFORMATION_HTTP("INFORMATION_HTTP"),
    QUEUE("QUEUE"),
    JMX("JMX");

    private String name;

    MisaRiaEntryPointType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
