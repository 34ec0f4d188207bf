/*
 * Serializable base for information responses; it has no state, and subclasses add the result
 * fields.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out.base;

import java.io.Serializable;

public class MisaRiaMainInformationBaseOutTO implements Serializable {

    public MisaRiaMainInformationBaseOutTO() {
    }

}
