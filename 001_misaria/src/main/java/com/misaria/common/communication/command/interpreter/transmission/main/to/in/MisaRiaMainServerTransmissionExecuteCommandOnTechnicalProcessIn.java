/*
 * Request payload that names a target process and carries a command string for it; toString prints
 * both strings in quotes and then the base class text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn extends MisaRiaMainServerTransmissionBaseInTO {

    /**
     * Null until set, and the quoted toString output then shows 'null'.
     */
    private String technicalProcessName;

    /**
     * Kept as raw text; nothing here parses, trims or checks it.
     */
    private String command;

    public String getTechnicalProcessName() {
        return technicalProcessName;
    }

    public void setTechnicalProcessName(String technicalProcessName) {
        this.technicalProcessName = technicalProcessName;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn{" +
                "technicalProcessName='" + technicalProcessName + '\'' +
                ", command='" + command + '\'' +
                "} " + super.toString();
    }
}
