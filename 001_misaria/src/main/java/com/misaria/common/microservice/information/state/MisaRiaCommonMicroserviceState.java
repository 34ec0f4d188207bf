package com.misaria.common.microservice.information.state;

/**
 * @apiNote Lifecycle states of a microservice.
 */
public enum MisaRiaCommonMicroserviceState {
    /**
     * Declaration order fixes ordinal() and compareTo results; reordering changes both.
     */
    NEW, RUNNING, STOPPED, TERMINATED, DISTRIBUTED;
}
