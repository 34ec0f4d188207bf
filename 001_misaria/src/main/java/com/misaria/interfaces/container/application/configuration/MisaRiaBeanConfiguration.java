/*
 * Answers, per bean name, whether that bean allows remote access.
 */
package com.misaria.interfaces.container.application.configuration;

public interface MisaRiaBeanConfiguration {
	boolean hasBeanRemoteAccess(String beanName);
}
