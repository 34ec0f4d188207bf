/*
 * Reply holding one Boolean released flag, read and written through plain accessors and printed
 * ahead of the base reply's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionReleaseAllLocksOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Starts as FALSE, so an untouched reply reads as not released; the setter still accepts null.
     */
    private Boolean released = Boolean.FALSE;

    public Boolean getReleased() {
        return released;
    }

    public void setReleased(Boolean released) {
        this.released = released;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionReleaseAllLocksOut{" +
                "released=" + released +
                "} " + super.toString();
    }
}
