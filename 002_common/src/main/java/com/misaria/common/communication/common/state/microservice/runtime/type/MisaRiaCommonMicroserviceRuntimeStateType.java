/*
 * Defines four runtime states, NEW, RUNNING, STOPPED and TERMINATED, as plain constants with no
 * attached data.
 */
package com.misaria.common.communication.common.state.microservice.runtime.type;

public enum MisaRiaCommonMicroserviceRuntimeStateType {
    NEW, RUNNING, STOPPED, TERMINATED
}
