/*
 * Two serialization modes whose getName() returns the lowercase labels "default" and "secure".
 */
package com.misaria.common.enums.serialize;

public enum MisaRiaCommonSerializationType {
    DEFAULT("default"),SECURE("secure");

    private String name;

    MisaRiaCommonSerializationType(String name){
        this.name = name;
    }
    public String getName(){
        return name;
    }

}
