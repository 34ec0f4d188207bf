/*
 * Pairs each microservice command with a fixed one-byte code that getCommandAsByte returns. The
 * codes run from 65 to 73 and then from 80 to 86, and no two constants share a code, so any valid
 * code matches exactly one constant.
 */
package com.misaria.control.information.command.interpreter.bytes.microservice;

/**
 *  enum {@link com.misaria.entrypoint.command.forwarder.microservice.MisaRiaMicroserviceEntryPointCommandForwarder} commands
 */
public enum MisaRiaMicroserviceByteCommandInterpreterOperationType {
    /**
     * The codes are consecutive from here to REDIRECT_SYSTEM_OUT_AND_ERR, then jump to 80 at
     * START_SERVERS, so a code from 74 to 79 matches no constant.
     */
    LOAD_CONFIGURATION_AND_START_SERVERS((byte) 65),
    START_APPLICATION_CONTAINER((byte) 66),
    STOP_SERVERS_AND_SHUTDOWN_PROCESS((byte) 67),
    UPDATE_MAIN_SERVER_IN_ZONE_CONFIGURATIONS_ON_SYSTEM_CONTAINER((byte) 68),
    GET_PROCESS_INFORMATION((byte) 69),
    UPDATE_MAIN_SERVER_NAME_ON_SYSTEM_CONTAINER((byte) 70),
    GET_REMOTELY_BEAN_NAMES((byte) 71),
    UPDATE_MAIN_SERVERS_SETTINGS_IN_REGISTERED_LOAD_BALANCERS((byte) 72),
    REDIRECT_SYSTEM_OUT_AND_ERR((byte) 73),
    START_SERVERS((byte) 80),
    ECHO((byte) 81),
    ADD_ADDTIONAL_INFORMATION_TO_MICROSERVICE_CONFIGURATION_FROM_MAIN_SERVER((byte) 82),
    STOP_REGISTERED_RESOURCES((byte) 83),
    GET_MICROSERVICE_LOAD_BALANCERS_SERVICE_REPOSITORY((byte) 84),
    START_REGISTERED_RESOURCES((byte) 85),
    GET_MICROSERVICE_SYSTEM_PROPERTIES((byte) 86);

    /**
     * Set only by the constructor and never reassigned afterwards.
     */
    private byte command;

    MisaRiaMicroserviceByteCommandInterpreterOperationType(byte command) {
        this.command = command;
    }

    /**
     * get operation type byte representation
     */
    public byte getCommandAsByte() {
        return command;
    }
}
