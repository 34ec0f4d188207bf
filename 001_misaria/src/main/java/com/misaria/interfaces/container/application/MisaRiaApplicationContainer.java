/*
 * Application container contract: load with a PrintStream, fetch objects by bean name or fetch the
 * core with caller-inferred types, stop, and list remotely accessible bean names; every method can
 * throw MisaRiaApplicationContainerException.
 */
package com.misaria.interfaces.container.application;

import com.misaria.interfaces.container.application.exception.MisaRiaApplicationContainerException;

import java.io.PrintStream;
import java.util.Set;

public interface MisaRiaApplicationContainer {

    <T> T getObject(String beanName) throws MisaRiaApplicationContainerException;

    <T> T getApplicationContainerCore() throws MisaRiaApplicationContainerException;

    void load(PrintStream printStream) throws MisaRiaApplicationContainerException;

    void stop() throws MisaRiaApplicationContainerException;

    Set<String> getRemotelyBeanNameSet() throws MisaRiaApplicationContainerException;
}
