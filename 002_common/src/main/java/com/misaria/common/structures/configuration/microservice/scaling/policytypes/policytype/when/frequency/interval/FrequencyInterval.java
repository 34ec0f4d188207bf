package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.frequency.interval;

import java.io.Serializable;

/**
 * The interval of a scaling condition's frequency.
 */
public class FrequencyInterval implements Serializable {
}
