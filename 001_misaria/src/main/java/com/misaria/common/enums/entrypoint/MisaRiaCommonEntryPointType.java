/*
 * Lists entry-point kinds; each constant carries a name string identical to its identifier, so
 * getName() returns the same text as name().
 */
package com.misaria.common.enums.entrypoint;

public enum MisaRiaCommonEntryPointType {
    JLRMC("JLRMC"), ELASTIC_HTTP("ELASTIC_HTTP"), TRANSMISSION("TRANSMISSION"), INFORMATION("INFORMATION"),
    INFORMATION_HTTP("INFORMATION_HTTP"), QUEUE("QUEUE");

    /**
     * Set once by the constructor, with no setter.
     */
    private String name;

   private MisaRiaCommonEntryPointType(String name){
       this.name=name;
   }

   public String getName(){
       return name;
   }
}
