/*
 * Base class whose subclasses turn a service Throwable into a MisaRiaExceptionModel; the inherited
 * error message names the concrete subclass through getClass().
 */
package com.misaria.interfaces.handler.service;

import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;

public abstract class  MisaRiaServiceExceptionHandler {

    public abstract MisaRiaExceptionModel handleServiceException(Throwable serviceException);

    public String getHandleExceptionErrorMessage() {
        return "fatal error occurred during handle exception in:" + this.getClass().getName();
    }
}
