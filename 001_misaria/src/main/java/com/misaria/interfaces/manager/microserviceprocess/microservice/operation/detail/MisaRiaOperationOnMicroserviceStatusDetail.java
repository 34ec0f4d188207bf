package com.misaria.interfaces.manager.microserviceprocess.microservice.operation.detail;

import java.io.Serializable;

/**
 * Status of an operation on one microservice process, an element of MisaRiaOperationOnMicroserviceSummary.
 */
public class MisaRiaOperationOnMicroserviceStatusDetail implements Serializable {
}
