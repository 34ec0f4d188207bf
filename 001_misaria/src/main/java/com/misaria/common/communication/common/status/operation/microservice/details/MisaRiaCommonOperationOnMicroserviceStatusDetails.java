package com.misaria.common.communication.common.status.operation.microservice.details;

import java.io.Serializable;

/**
 * Status of an operation on one microservice, an element of MisaRiaCommonOperationOnMicroservicesSummary.
 */
public class MisaRiaCommonOperationOnMicroserviceStatusDetails implements Serializable {
}
