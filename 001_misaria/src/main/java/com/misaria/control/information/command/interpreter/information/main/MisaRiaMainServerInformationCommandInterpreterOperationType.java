package com.misaria.control.information.command.interpreter.information.main;

/**
 MisaRia Information Entry Point Information API
 
 Interpreter of command objects used during communication with main server using information  entry point.
 */
public enum MisaRiaMainServerInformationCommandInterpreterOperationType {
    /**
     * Add new constants at the end so existing ordinal() values stay unchanged.
     */
    GET_RUNNING_MICROSERVICES,
    GET_AVAILABLE_MICROSERVICES,
    GET_MAIN_SERVER_CONFIGURATION_AS_MAP
}
