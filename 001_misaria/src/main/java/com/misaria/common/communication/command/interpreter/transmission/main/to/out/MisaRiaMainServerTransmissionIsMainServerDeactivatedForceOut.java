/*
 * Reply carrying a single Boolean flag, read and written through getDeactivatedForce and
 * setDeactivatedForce, and printed ahead of the base reply's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Boxed Boolean, so it starts as null, and unboxing it before the setter runs throws a
     * NullPointerException.
     */
    private Boolean isDeactivatedForce;

    public Boolean getDeactivatedForce() {
        return isDeactivatedForce;
    }

    public void setDeactivatedForce(Boolean deactivatedForce) {
        isDeactivatedForce = deactivatedForce;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut{" +
                "isDeactivatedForce=" + isDeactivatedForce +
                "} " + super.toString();
    }
}
