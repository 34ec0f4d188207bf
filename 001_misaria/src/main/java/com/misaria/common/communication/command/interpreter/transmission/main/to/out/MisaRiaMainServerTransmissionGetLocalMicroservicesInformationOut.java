/*
 * Adds a list of microservice health check status details to the base outbound class; the setter
 * stores the list reference and the getter hands it back unchanged, while toString prints it
 * before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;

import java.util.List;

public class MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut extends MisaRiaMainServerTransmissionBaseOutTO {

    private List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> misaRiaCommonMicroserviceHealthCheckStatusDetailList;

    /**
     * The accessor names say AvailableStatusDetails rather than the field's name, so bean-style
     * tools see the property under the accessor name while toString labels it with the field name.
     */
    public List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> getMisaRiaCommonMicroserviceAvailableStatusDetailsList() {
        return misaRiaCommonMicroserviceHealthCheckStatusDetailList;
    }

    public void setMisaRiaCommonMicroserviceAvailableStatusDetailsList(List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> misaRiaCommonMicroserviceHealthCheckStatusDetailList) {
        this.misaRiaCommonMicroserviceHealthCheckStatusDetailList = misaRiaCommonMicroserviceHealthCheckStatusDetailList;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut{" +
                "misaRiaCommonMicroserviceHealthCheckStatusDetailList=" + misaRiaCommonMicroserviceHealthCheckStatusDetailList +
                "} " + super.toString();
    }
}
