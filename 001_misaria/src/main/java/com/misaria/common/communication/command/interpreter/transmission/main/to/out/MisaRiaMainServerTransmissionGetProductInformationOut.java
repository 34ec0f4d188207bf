/*
 * Reply object for the product-information request. A caller fills it through the setter and reads
 * it back through the getter, and toString renders the held value followed by the inherited text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.various.MisaRiaMainServerProductInformation;

/**
 * Reply to the get-product-information command. It holds a single
 * MisaRiaMainServerProductInformation, which stays null until the setter is called.
 */
public class MisaRiaMainServerTransmissionGetProductInformationOut extends MisaRiaMainServerTransmissionBaseOutTO {

    private MisaRiaMainServerProductInformation misaRiaMainServerProductInformation; // product information

    /**
     * Returns the stored reference as is, or null if the setter has not run.
     */
    public MisaRiaMainServerProductInformation getMisaRiaMainServerProductInformation() {
        return misaRiaMainServerProductInformation;
    }

    public void setMisaRiaMainServerProductInformation(MisaRiaMainServerProductInformation misaRiaMainServerProductInformation) {
        this.misaRiaMainServerProductInformation = misaRiaMainServerProductInformation;
    }

    @Override
    public String toString() {
        // Prints the field inside braces, then appends super.toString() after a space so the base
        // reply's fields follow.
        return "MisaRiaMainServerTransmissionGetProductInformationOut{" +
                "misaRiaMainServerProductInformation=" + misaRiaMainServerProductInformation +
                "} " + super.toString();
    }
}
