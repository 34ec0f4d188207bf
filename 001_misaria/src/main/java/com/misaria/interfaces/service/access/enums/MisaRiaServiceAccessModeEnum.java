package com.misaria.interfaces.service.access.enums;

/**
 * Deprecated together with the MisaRiaServiceAccessMode annotation that refers to it.
 */
@Deprecated
public enum MisaRiaServiceAccessModeEnum {

    PUBLIC,
    PRIVATE
}
