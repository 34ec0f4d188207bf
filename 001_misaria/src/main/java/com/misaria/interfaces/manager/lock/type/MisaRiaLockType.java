/*
 * Names the resources a lock can guard: microservice and technical process work, disk work and
 * command interpretation.
 */
package com.misaria.interfaces.manager.lock.type;

public enum MisaRiaLockType {
    MICROSERVICE_OS_PROCESS_MANIPULATION,

    MICROSERVICE_HEALTH_CHECK,

    TECHNICAL_PROCESS_HEALTH_CHECK,

    MICROSERVICE_DISK_MANIPULATION,

    TECHNICAL_OS_PROCESS_MANIPULATION,

    MAIN_SERVER_TRANSMISSION_COMMAND_INTERPRETER
}
