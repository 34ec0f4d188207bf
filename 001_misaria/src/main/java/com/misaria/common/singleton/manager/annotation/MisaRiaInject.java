package com.misaria.common.singleton.manager.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field to be injected during initialization of given module.
 * Refer to:
 * {@link com.misaria.common.singleton.manager.MisaRiaSingletonManager}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MisaRiaInject {

  /**
   * Runtime retention lets the field be found reflectively; name defaults to an empty string.
   */
  String name() default "";

}
