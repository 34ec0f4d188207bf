package com.misaria.interfaces.manager.microserviceprocess.microservice.information.state;

/**
 * Current work process state
 * <strong>NEW</strong> - jvm process just added to process collection
 * <strong>RUNNING</strong> - jvm process working now
 * <strong>STOPPED</strong> - jvm process exited or stopped by error
 * <strong>TERMINATED</strong> - jvm process exited by user request
 * <strong>DISTRIBUTED</strong> - jvm process location: related instance distributed process configuration file, already added to file model, but not to internal process collection
 * **/
public enum MisaRiaMicroserviceState {
    /**
     * Declaration order fixes ordinal() and the order of values(). Reordering the constants
     * changes both.
     */
    NEW, RUNNING, STOPPED, TERMINATED, DISTRIBUTED

}
