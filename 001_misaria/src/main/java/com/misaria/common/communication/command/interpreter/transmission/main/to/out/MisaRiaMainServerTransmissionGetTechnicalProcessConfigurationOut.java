/*
 * Reply that wraps a single technical configuration object for the caller. The object passes
 * through the setter and getter unchanged, and toString embeds its text before the base reply's
 * text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.configuration.technical.MisaRiaTechnicalConfiguration;

/**
 * Reply that carries a MisaRiaTechnicalConfiguration. The configuration stays null until the setter
 * is called.
 */
public class MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut extends MisaRiaMainServerTransmissionBaseOutTO {

    private MisaRiaTechnicalConfiguration misaRiaTechnicalConfiguration;

    /**
     * Hands back the stored reference, not a copy.
     */
    public MisaRiaTechnicalConfiguration getMisaRiaTechnicalConfiguration() {
        return misaRiaTechnicalConfiguration;
    }

    public void setMisaRiaTechnicalConfiguration(MisaRiaTechnicalConfiguration misaRiaTechnicalConfiguration) {
        this.misaRiaTechnicalConfiguration = misaRiaTechnicalConfiguration;
    }

    @Override
    public String toString() {
        // An unset configuration prints as the word null, because string concatenation turns a
        // null reference into that text.
        return "MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut{" +
                "misaRiaTechnicalConfiguration=" + misaRiaTechnicalConfiguration +
                "} " + super.toString();
    }
}
