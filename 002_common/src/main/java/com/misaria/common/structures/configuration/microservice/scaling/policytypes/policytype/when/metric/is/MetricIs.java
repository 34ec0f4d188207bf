package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.is;

import java.io.Serializable;

/**
 * The comparison of a scaling condition.
 */
public class MetricIs implements Serializable {
}
