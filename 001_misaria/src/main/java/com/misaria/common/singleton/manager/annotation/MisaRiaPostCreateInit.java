package com.misaria.common.singleton.manager.annotation;

import com.misaria.common.singleton.manager.type.MisaRiaServerType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <code>MisaRiaPostCreateInit</code> Marks Java Method in proper Annotated Java Class name to proceed with initialization of given module.
 * Refer to:
 * {@link com.misaria.common.singleton.manager.MisaRiaSingletonManager}
 **/
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MisaRiaPostCreateInit {
  /** Server type this initialization applies to */
  MisaRiaServerType misaRiaServerType() default MisaRiaServerType.BOTH;
}
