package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.name;

import java.io.Serializable;

/**
 * The metric a scaling condition watches.
 */
public class MetricName implements Serializable {
}
