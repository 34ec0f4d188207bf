/*
 * Lists main server kinds, a subset of the entry-point kinds; getName() returns text equal to each
 * constant's identifier.
 */
package com.misaria.common.enums.main;

public enum MisaRiaCommonMainServerType {
    JLRMC("JLRMC"), ELASTIC_HTTP("ELASTIC_HTTP"), QUEUE("QUEUE"), TRANSMISSION("TRANSMISSION");

    private String name;

    MisaRiaCommonMainServerType(String name){
        this.name=name;
    }
    public String getName(){
        return name;
    }
}
