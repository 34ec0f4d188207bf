/*
 * Field-less request whose type alone selects the configuration-map operation; toString prints its
 * label and then the base flag text.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.in;

import com.misaria.common.communication.command.interpreter.information.main.to.in.base.MisaRiaMainServerInformationBaseInTO;

public class MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn extends MisaRiaMainServerInformationBaseInTO {

    @Override
    public String toString() {
        return "MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn{} " + super.toString();
    }
}
