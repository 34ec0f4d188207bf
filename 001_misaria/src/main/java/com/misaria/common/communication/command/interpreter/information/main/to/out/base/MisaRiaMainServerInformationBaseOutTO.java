/*
 * Base for information reply payloads, giving every subclass a shared flag that records whether
 * the operation succeeded.
 */
package com.misaria.common.communication.command.interpreter.information.main.to.out.base;

import java.io.Serializable;

public class MisaRiaMainServerInformationBaseOutTO implements Serializable {
    /**
     * Starts FALSE, so a reply counts as failed until a handler sets it TRUE; boxed, so null is
     * also possible.
     */
    private Boolean isCorrectlyExecuted = Boolean.FALSE;

    public Boolean getCorrectlyExecuted() {
        return isCorrectlyExecuted;
    }

    public void setCorrectlyExecuted(Boolean correctlyExecuted) {
        isCorrectlyExecuted = correctlyExecuted;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerInformationBaseOutTO{" +
                "isCorrectlyExecuted=" + isCorrectlyExecuted +
                '}';
    }
}
