/*
 * Carries a map of event log entries keyed by String on top of the base outbound class, and prints
 * it ahead of the base class text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.eventlog.entry.MisaRiaCommonEventLogEntry;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetEventLogOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * The getter returns this same map reference, so changes a caller makes are visible through
     * this object.
     */
    private Map<String, MisaRiaCommonEventLogEntry> eventLogMap;

    public Map<String, MisaRiaCommonEventLogEntry> getEventLogMap() {
        return eventLogMap;
    }

    public void setEventLogMap(Map<String, MisaRiaCommonEventLogEntry> eventLogMap) {
        this.eventLogMap = eventLogMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetEventLogOut{" +
                "eventLogMap=" + eventLogMap +
                "} " + super.toString();
    }
}
