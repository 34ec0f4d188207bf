/*
 * Deprecated annotation on types, kept at runtime so reflection can read it, holding one required
 * access mode value, PUBLIC or PRIVATE.
 */
package com.misaria.interfaces.service.access.annotation;

import com.misaria.interfaces.service.access.enums.MisaRiaServiceAccessModeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MisaRiaServiceAccessMode {

    MisaRiaServiceAccessModeEnum mode();
}
