package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.frequency.value;

import java.io.Serializable;

/**
 * The value of a scaling condition's frequency.
 */
public class FrequencyValue implements Serializable {
}
