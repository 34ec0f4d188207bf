/*
 * Request for the list of running microservices; like its available counterpart, it adds nothing
 * to the inherited doOperation flag.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.in;

import com.misaria.common.communication.command.interpreter.information.main.to.in.base.MisaRiaMainInformationBaseInTO;

public class MisaRiaMainInformationGetRunningMicroservicesIn extends MisaRiaMainInformationBaseInTO {

}
