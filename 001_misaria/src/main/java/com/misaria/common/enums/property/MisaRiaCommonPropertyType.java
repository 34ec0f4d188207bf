/*
 * Keys for request and response size limits and the binary buffer size.
 */
package com.misaria.common.enums.property;

public enum MisaRiaCommonPropertyType {
    MAX_REQUEST_SIZE_IN_BYTES, MAX_RESPONSE_SIZE_IN_BYTES,
    BINARY_PROTOCOL_BUFFER_SIZE_IN_BYTES
}
