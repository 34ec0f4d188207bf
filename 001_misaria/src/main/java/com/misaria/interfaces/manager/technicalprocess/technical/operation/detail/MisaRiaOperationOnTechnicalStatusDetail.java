package com.misaria.interfaces.manager.technicalprocess.technical.operation.detail;

import java.io.Serializable;

/**
 * Status of an operation on one technical process, an element of MisaRiaOperationOnTechnicalSummary.
 */
public class MisaRiaOperationOnTechnicalStatusDetail implements Serializable {
}
