/*
 * Reply type for saving one part of a zip file during microservice distribution. It adds no
 * fields, so the base reply carries everything.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Split over two lines only for length; the output is the class name, empty braces and the
        // base text.
        return "MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut{} "
                + super.toString();
    }
}
