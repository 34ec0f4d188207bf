/*
 * Lists the same sixteen microservice commands as the byte-coded enum, in the same order, but with
 * no value attached. Each constant is known only by its name and its ordinal.
 */
package com.misaria.control.information.command.interpreter.transmission.microservice;

/**
 MisaRia Information Entry Point Transmission API
 
 {@link com.misaria.entrypoint.command.forwarder.microservice.MisaRiaMicroserviceEntryPointCommandForwarder} commands
 */
public enum MisaRiaMicroserviceTransmissionCommandInterpreterOperationType {

    /**
     * Inserting or reordering constants here changes their ordinal values and breaks the
     * name-for-name and position-for-position match with the byte-coded enum.
     */
    LOAD_CONFIGURATION_AND_START_SERVERS,
    START_APPLICATION_CONTAINER,
    STOP_SERVERS_AND_SHUTDOWN_PROCESS,
    UPDATE_MAIN_SERVER_IN_ZONE_CONFIGURATIONS_ON_SYSTEM_CONTAINER,
    GET_PROCESS_INFORMATION,
    UPDATE_MAIN_SERVER_NAME_ON_SYSTEM_CONTAINER,
    GET_REMOTELY_BEAN_NAMES,
    UPDATE_MAIN_SERVERS_SETTINGS_IN_REGISTERED_LOAD_BALANCERS,
    REDIRECT_SYSTEM_OUT_AND_ERR,
    START_SERVERS,
    ECHO,
    ADD_ADDTIONAL_INFORMATION_TO_MICROSERVICE_CONFIGURATION_FROM_MAIN_SERVER,
    STOP_REGISTERED_RESOURCES,
    GET_MICROSERVICE_LOAD_BALANCERS_SERVICE_REPOSITORY,
    START_REGISTERED_RESOURCES,
    GET_MICROSERVICE_SYSTEM_PROPERTIES
}
