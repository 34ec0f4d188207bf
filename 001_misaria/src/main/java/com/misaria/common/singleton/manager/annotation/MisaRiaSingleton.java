package com.misaria.common.singleton.manager.annotation;

import com.misaria.common.singleton.manager.type.MisaRiaServerType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks Class name to proceed with initialization of given module.
 * Refer to:
 * {@link com.misaria.common.singleton.manager.MisaRiaSingletonManager}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MisaRiaSingleton {

  /**
   * Both attributes are optional. Runtime retention keeps them readable by reflection, and
   * externallyProduced defaults to false.
   */
  String name() default "";
  boolean externallyProduced() default false;

  /** Server type this singleton applies to */
  MisaRiaServerType misaRiaServerType() default MisaRiaServerType.BOTH;

}
