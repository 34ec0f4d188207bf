/*
 * Two memory measures whose getName() returns the lowercase labels "free" and "total".
 */
package com.misaria.common.enums.memory;

public enum MisaRiaMemoryType {
    FREE("free"), TOTAL("total");

    private String name;

    MisaRiaMemoryType(String name){
        this.name=name;
    }

    public String getName(){
        return name;
    }

}
