package com.misaria.interfaces.client.command;

import com.misaria.interfaces.client.command.exception.MisaRiaCommandException;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;

/**
 * This interface tell about the MisaRia Command contract and method for running
 * the command itself.
 */

public interface MisaRiaCommand {

    /**
     * @deprecated
     * Method that execute the currently running command. Command should be
     * first configured and after that given to side running command.
     *
     * @throws MisaRiaCommandException when exception occurred
     */
    @Deprecated
    public void execute() throws MisaRiaCommandException;


    /**
     * This method is executing the command and get after for exception or result of the command
     *
     * @return result of the interface implementation
     * @throws MisaRiaCommandException Exception if something goes wrong
     */
    public Object executeWitResult(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaCommandException;

    /**
     * The deprecated execute returns nothing, so after it runs the result is only reachable
     * through this getter. executeWitResult returns its result directly.
     */
    public MisaRiaOutputParameter getOutput();
}
