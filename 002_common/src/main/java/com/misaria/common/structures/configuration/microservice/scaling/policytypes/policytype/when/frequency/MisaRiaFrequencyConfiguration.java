/*
 * Pairs a frequency interval with a frequency value. Both are kept as set, and nothing checks that
 * both are present.
 */
package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.frequency;

import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.frequency.interval.FrequencyInterval;
import com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.frequency.value.FrequencyValue;

public class MisaRiaFrequencyConfiguration {
    /**
     * The interval and the value are independent fields, so either one may be null while the other
     * is set.
     */
    private FrequencyInterval frequencyInterval;
    private FrequencyValue frequencyValue;

    public FrequencyInterval getFrequencyInterval() {
        return this.frequencyInterval;
    }

    public void setFrequencyInterval(FrequencyInterval frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    public FrequencyValue getFrequencyValue() {
        return this.frequencyValue;
    }

    public void setFrequencyValue(FrequencyValue frequencyValue) {
        this.frequencyValue = frequencyValue;
    }

    /**
     * Each part prints through its own toString, and an unset part shows as null.
     */
    @Override
    public String toString() {
        return "MisaRiaFrequencyConfiguration{" +
                "frequencyInterval=" + this.frequencyInterval +
                ", frequencyValue=" + this.frequencyValue +
                '}';
    }
}
