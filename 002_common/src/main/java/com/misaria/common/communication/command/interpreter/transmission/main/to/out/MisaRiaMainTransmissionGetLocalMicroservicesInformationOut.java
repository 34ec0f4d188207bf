/*
 * Wraps a list of microservice available-status details as the payload of a transmission out
 * object. The producer stores the list with the setter, the consumer reads it back with the
 * getter, and toString prints it ahead of the base class text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;
import com.misaria.common.communication.common.state.microservice.available.MisaRiaCommonMicroserviceAvailableStatusDetails;

import java.util.List;

/**
 * Get local microservices information out.
 */
public class MisaRiaMainTransmissionGetLocalMicroservicesInformationOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * Stays null until the setter runs, so a receiver should check for null before iterating.
     */
    private List<MisaRiaCommonMicroserviceAvailableStatusDetails> misaRiaCommonMicroserviceAvailableStatusDetailsList;

    public List<MisaRiaCommonMicroserviceAvailableStatusDetails> getMisaRiaCommonMicroserviceAvailableStatusDetailsList() {
        return misaRiaCommonMicroserviceAvailableStatusDetailsList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setMisaRiaCommonMicroserviceAvailableStatusDetailsList(List<MisaRiaCommonMicroserviceAvailableStatusDetails> misaRiaCommonMicroserviceAvailableStatusDetailsList) {
        this.misaRiaCommonMicroserviceAvailableStatusDetailsList = misaRiaCommonMicroserviceAvailableStatusDetailsList;
    }

    @Override
    public String toString() {
        // A null list prints as the word null, because string concatenation turns a null reference
        // into that text.
        return "MisaRiaMainTransmissionGetLocalMicroservicesInformationOut{" +
                "misaRiaCommonMicroserviceAvailableStatusDetailsList=" + misaRiaCommonMicroserviceAvailableStatusDetailsList +
                "} " + super.toString();
    }
}
