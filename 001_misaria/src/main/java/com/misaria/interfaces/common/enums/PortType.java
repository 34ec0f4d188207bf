/*
 * Fixed set of three constants: JLRMC, QUEUE and TRANSMISSION.
 */
package com.misaria.interfaces.common.enums;

public enum PortType {
    JLRMC,
    QUEUE,
    TRANSMISSION,
}
