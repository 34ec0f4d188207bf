/*
 * Holds the settings for how memory errors are handled: a maximum probe count and a percentage
 * increase, both fixed at construction, plus a probe counter and an Xmx byte value that callers
 * update through setters.
 */
package com.misaria.interfaces.manager.microserviceprocess.microservice.jvm.memory;

public class MisaRiaMemoryErrorBehaviourSettings {

	private int maxProbeCount;
	private int percentageIncrease;
	/**
	 * Starts at zero, and only setProbeCounter changes it; the class never compares it with
	 * maxProbeCount.
	 */
	private int probeCounter;
	/**
	 * Stays zero until setXmxInBytes is called.
	 */
	private long xmxInBytes = 0;

	public MisaRiaMemoryErrorBehaviourSettings(int maxProbeCount, int percentageIncrease){
		this.maxProbeCount = maxProbeCount;
		this.percentageIncrease = percentageIncrease;
		this.probeCounter = 0;
	}

	public int getMaxProbeCount(){
		return this.maxProbeCount;
	}

	public int getPercentageIncrease(){
		return this.percentageIncrease;
	}

	public int getProbeCounter(){
		return this.probeCounter;
	}

	public void setProbeCounter(int probeCounter){
		this.probeCounter= probeCounter;
	}

	public long getXmxInBytes(){ return xmxInBytes;}

	public void setXmxInBytes(long xmxInBytes){ this.xmxInBytes = xmxInBytes;}

	@Override
	public String toString() {
		return "MisaRiaMemoryErrorBehaviourSettings{" +
				"maxProbeCount=" + this.maxProbeCount +
				", percentageIncrease=" + this.percentageIncrease +
				", probeCounter=" + this.probeCounter +
				", XmxInBytes=" + this.xmxInBytes +
				'}';
	}
}
