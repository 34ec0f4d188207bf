/*
 * Serializable holder for microservice load-balancer settings: four Integer values and one nested
 * external connections configuration. It performs no computation or validation. Each field is null
 * until its setter runs, and the setters accept any value, including null, zero or negatives.
 * Getters return the stored references, and toString lists every field, handing the nested object
 * to its own toString.
 */
package com.misaria.common.configuration.main.microservicesloadbalancersettings;

import com.misaria.common.configuration.main.microservicesloadbalancersettings.externalconnections.MisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration;

import java.io.Serializable;

/**
 * For Java serialization to succeed, the nested external connections configuration must also be
 * serializable whenever it is set.
 */
public class MisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration implements Serializable
{
    /**
     * Boxed Integer fields default to null rather than 0, so unboxing one that was never set into
     * an int throws NullPointerException.
     */
    private Integer singleRequestRepeatsAmount;
    private Integer howOftenCheckingMicroservicesInMillis;

    /**
     * Unlike the field above, this name carries no unit suffix, so its unit is fixed only by the
     * code that reads it.
     */
    private Integer externalHealthCheckPeriod;
    private Integer externalNodePeersStartCheckDelayInMillis;
    /**
     * Returned and stored as the same reference, with no copy made.
     */
    private MisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration;

    public MisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration getMisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration() {
        return misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration;
    }

    public void setMisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration(MisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration) {
        this.misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration = misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration;
    }

    public Integer getSingleRequestRepeatsAmount() {
        return singleRequestRepeatsAmount;
    }

    public void setSingleRequestRepeatsAmount(Integer singleRequestRepeatsAmount) {
        this.singleRequestRepeatsAmount = singleRequestRepeatsAmount;
    }

    public Integer getHowOftenCheckingMicroservicesInMillis() {
        return howOftenCheckingMicroservicesInMillis;
    }

    public void setHowOftenCheckingMicroservicesInMillis(Integer howOftenCheckingMicroservicesInMillis) {
        this.howOftenCheckingMicroservicesInMillis = howOftenCheckingMicroservicesInMillis;
    }

    public Integer getExternalHealthCheckPeriod() {
        return externalHealthCheckPeriod;
    }

    public void setExternalHealthCheckPeriod(Integer externalHealthCheckPeriod) {
        this.externalHealthCheckPeriod = externalHealthCheckPeriod;
    }

    public Integer getExternalNodePeersStartCheckDelayInMillis() {
        return externalNodePeersStartCheckDelayInMillis;
    }

    public void setExternalNodePeersStartCheckDelayInMillis(Integer externalNodePeersStartCheckDelayInMillis) {
        this.externalNodePeersStartCheckDelayInMillis = externalNodePeersStartCheckDelayInMillis;
    }

    /**
     * Prints null for any unset field instead of failing, because string concatenation renders a
     * null reference as the text null.
     */
    @Override
    public String toString() {
        return "MisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration{" +
                "singleRequestRepeatsAmount=" + singleRequestRepeatsAmount +
                ", howOftenCheckingMicroservicesInMillis=" + howOftenCheckingMicroservicesInMillis +
                ", externalHealthCheckPeriod=" + externalHealthCheckPeriod +
                ", externalNodePeersStartCheckDelayInMillis=" + externalNodePeersStartCheckDelayInMillis +
                ", misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration=" + misaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration +
                '}';
    }
}
