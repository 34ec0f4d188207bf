/*
 * Enumerates keys for additional information entries: error-memory paths, entry-point
 * serialization types, request size limit and binary buffer size.
 */
package com.misaria.common.enums.additional;

public enum MisaRiaAdditionalInformationKey {
    MEMORY_ERRORS_PATH, MEMORY_ERRORS_ARCHIVE_PATH,
    MICROSERVICE_QUEUE_ENTRY_POINT_SERIALIZATION_TYPE, MICROSERVICE_JLRMC_ENTRY_POINT_SERIALIZATION_TYPE,
    MAX_REQUEST_SIZE_IN_BYTES_IN_MICROSERVICE,
    BINARY_PROTOCOL_BUFFER_SIZE_IN_BYTES
}
