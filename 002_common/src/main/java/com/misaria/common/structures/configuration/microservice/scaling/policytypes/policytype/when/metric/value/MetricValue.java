package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.value;

import java.io.Serializable;

/**
 * The value a scaling condition compares the metric with.
 */
public class MetricValue implements Serializable {
}
