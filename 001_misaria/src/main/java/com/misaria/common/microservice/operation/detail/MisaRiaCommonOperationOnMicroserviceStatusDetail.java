package com.misaria.common.microservice.operation.detail;

import java.io.Serializable;

/**
 * Status of an operation on one microservice, an element of MisaRiaCommonOperationOnMicroserviceSummary.
 */
public class MisaRiaCommonOperationOnMicroserviceStatusDetail implements Serializable {
}
