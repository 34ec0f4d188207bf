package com.misaria.common.technical.operation.detail;

import java.io.Serializable;

/**
 * Status of an operation on one technical process, an element of MisaRiaCommonOperationOnTechnicalSummary.
 */
public class MisaRiaCommonOperationOnTechnicalStatusDetail implements Serializable {
}
