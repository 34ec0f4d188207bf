/*
 * Describes the condition part of a scaling policy: a list of metric configurations, a logic
 * operation and a frequency configuration. Values are stored exactly as given, with no checks, so
 * the list may be null, empty or hold duplicates. Nothing here evaluates the metrics or applies
 * logicOperation; that is left to code that reads this object.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when;

import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.frequency.MisaRiaFrequencyConfiguration;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.logicoperation.LogicOperation;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.metric.MisaRiaMetricConfiguration;

import java.util.List;

public class MisaRiaWhenConfiguration {
    private LogicOperation logicOperation;
    private List<MisaRiaMetricConfiguration> metricList;
    private MisaRiaFrequencyConfiguration misaRiaFrequencyConfiguration;

    public LogicOperation getLogicOperation() {
        return this.logicOperation;
    }

    public void setLogicOperation(LogicOperation logicOperation) {
        this.logicOperation = logicOperation;
    }

    public List<MisaRiaMetricConfiguration> getMetricList() {
        return this.metricList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later additions to that list show up
     * here too.
     */
    public void setMetricList(List<MisaRiaMetricConfiguration> metricList) {
        this.metricList = metricList;
    }

    public MisaRiaFrequencyConfiguration getMisaRiaFrequencyConfiguration() {
        return this.misaRiaFrequencyConfiguration;
    }

    public void setMisaRiaFrequencyConfiguration(MisaRiaFrequencyConfiguration misaRiaFrequencyConfiguration) {
        this.misaRiaFrequencyConfiguration = misaRiaFrequencyConfiguration;
    }

    /**
     * The metric list prints through the list's own toString, which calls each entry's toString in
     * turn.
     */
    @Override
    public String toString() {
        return "MisaRiaWhenConfiguration{" +
                "logicOperation=" + this.logicOperation +
                ", metricList=" + this.metricList +
                ", misaRiaFrequencyConfiguration=" + this.misaRiaFrequencyConfiguration +
                '}';
    }
}
