package com.misaria.common.singleton.manager.type;

/**
 * Type of server in MisaRia framework
 */
public enum MisaRiaServerType {

    /**
     * Takes part of all microservices in the mapWithThreadsAndInfo as unique and only one in the mapWithThreadsAndInfo,
     * but keeps connections and control channels with Microservice Server processes(JVM). Microservice Server process (JVM) can be proxy server which delegate works to one or more microServerProcess(JVM)
     */
    MAIN,

    /**
     * Takes part of (if exists) microservices in the mapWithThreadsAndInfo with another MICROSERVICE; takes part of one (unique) MAIN
     * in the mapWithThreadsAndInfo as client.
     */
    MICROSERVICE,

    /**
     * This mean that single instance JVM keeps (if exists) microservice part with another MICROSERVICE; takes part of one (unique) MAIN
     * in the mapWithThreadsAndInfo as client.
     */
    BOTH
}
