/*
 * Reply carrying one CPU load figure as a boxed Double, set and read through plain accessors and
 * printed ahead of the base reply's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionGetSystemCpuLoadOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Boxed, so it stays null until setCpuLoad runs, and the setter also accepts null.
     */
    private Double cpuLoad;

    public Double getCpuLoad() {
        return cpuLoad;
    }

    public void setCpuLoad(Double cpuLoad) {
        this.cpuLoad = cpuLoad;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetSystemCpuLoadOut{" +
                "cpuLoad=" + cpuLoad +
                "} " + super.toString();
    }
}
