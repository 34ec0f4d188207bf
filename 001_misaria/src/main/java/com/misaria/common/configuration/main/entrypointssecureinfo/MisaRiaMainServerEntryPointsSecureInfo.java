/*
 * Holds a single boxed Boolean setting, read and written through its accessors and shown by
 * toString.
 */
package com.misaria.common.configuration.main.entrypointssecureinfo;

public class MisaRiaMainServerEntryPointsSecureInfo
{
    /**
     * Has no initializer, so it is null until set, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean isServerNameEnable;

    public Boolean getServerNameEnable() {
        return isServerNameEnable;
    }

    public void setServerNameEnable(Boolean serverNameEnable) {
        isServerNameEnable = serverNameEnable;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerEntryPointsSecureInfo{" +
                "isServerNameEnable=" + isServerNameEnable +
                '}';
    }
}
