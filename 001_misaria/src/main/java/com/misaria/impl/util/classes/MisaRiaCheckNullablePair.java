package com.misaria.impl.util.classes;

/**
 * An argument and the name it is reported under when it is null.
 */
public class MisaRiaCheckNullablePair {
    private final Object object;
    private final String name;

    public MisaRiaCheckNullablePair(Object object, String name) {
        this.object = object;
        this.name = name;
    }

    public Object getObject() {
        return object;
    }

    public String getName() {
        return name;
    }
}
