/*
 * Holds one metric condition as three parts: a metric name, a metricIs value and a metric value,
 * each of its own type. The class stores and returns them unchanged. It performs no comparison
 * itself.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric;

import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.is.MetricIs;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.name.MetricName;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.value.MetricValue;

public class MisaRiaMetricConfiguration {
    private MetricName metricName;
    /**
     * Any meaning of metricIs comes from the MetricIs type; this class only carries it.
     */
    private MetricIs metricIs;
    private MetricValue metricValue;

    public MetricName getMetricName() {
        return this.metricName;
    }

    public void setMetricName(MetricName metricName) {
        this.metricName = metricName;
    }

    public MetricIs getMetricIs() {
        return this.metricIs;
    }

    public void setMetricIs(MetricIs metricIs) {
        this.metricIs = metricIs;
    }

    public MetricValue getMetricValue() {
        return this.metricValue;
    }

    public void setMetricValue(MetricValue metricValue) {
        this.metricValue = metricValue;
    }

    /**
     * The three parts print in field order, name then metricIs then value, and unset parts show as
     * null.
     */
    @Override
    public String toString() {
        return "MisaRiaMetricConfiguration{" +
                "metricName=" + this.metricName +
                ", metricIs=" + this.metricIs +
                ", metricValue=" + this.metricValue +
                '}';
    }
}
