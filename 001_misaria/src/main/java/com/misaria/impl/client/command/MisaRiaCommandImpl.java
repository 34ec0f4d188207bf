/*
 * Runs a client command by passing its input to a MisaRiaDelegator and unwrapping the reply.
 * executeWitResult is the only working entry point, because execute does nothing and getOutput
 * returns null. Each failure path ends in a MisaRiaCommandException with its own error code
 * string, so callers only need to catch one type.
 */
package com.misaria.impl.client.command;

import com.misaria.interfaces.client.command.MisaRiaCommand;
import com.misaria.interfaces.client.command.exception.MisaRiaCommandException;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;

/**
 * Turns the delegator's output into either the result object or a MisaRiaCommandException; a null
 * output or a service error never comes back as a plain result.
 */
public class MisaRiaCommandImpl implements MisaRiaCommand {

    /**
     * Supplied once through the constructor and used for every call. It is protected so subclasses
     * can reach it.
     */
    protected MisaRiaDelegator misaRiaDelegator;

    public MisaRiaCommandImpl(MisaRiaDelegator misaRiaDelegator) {
        this.misaRiaDelegator = misaRiaDelegator;
    }

    @Override
    public void execute() throws MisaRiaCommandException {
        //No option to execute
    }

    @Override
    public Object executeWitResult(MisaRiaInputParameter misaRiaInputParameter) throws MisaRiaCommandException {

        MisaRiaOutputParameter misaRiaOutputParameter = null;

        try {
            misaRiaOutputParameter = misaRiaDelegator.delegate(misaRiaInputParameter);

            // A null output means the delegator returned nothing instead of throwing. That case is
            // reported with code 03.
            if (misaRiaOutputParameter == null) {
                throw new MisaRiaCommandException(
                        "MisaRiaOutputParameter object is null after delegate method invoked on MisaRiaDelegator," +
                                " information MisaRiaDelegator impl or service tier",
                        "com.misaria.impl.client.command.MisaRiaDefaultCommandImpl.error.03");
            }

            // When the service side flags an error, the reply's exception model becomes a thrown
            // exception and no result is returned.
            if (misaRiaOutputParameter.isExecutedServiceError()) {

                MisaRiaCommandException misaRiaCommandException = null;

                if (misaRiaOutputParameter.getMisaRiaExceptionModel() == null) {

                    // Without a model there is no message, code or throwable to carry over, so a
                    // fixed message with code 04 is thrown and the three trailing arguments are
                    // null.
                    throw new MisaRiaCommandException(
                            "MisaRiaExceptionModel from service tier is null and no error message has received," +
                                    " information source stack trace",
                            "com.misaria.impl.client.command.MisaRiaDefaultCommandImpl.error.04",
                            null, null, null);
                }

                // The first attempt uses the constructor that also takes the throwable as a byte
                // array. If building it throws, the catch builds it again from the same fields
                // without the bytes, so the service's message and code still reach the caller.
                try {

                    misaRiaCommandException = new MisaRiaCommandException(
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorMessage(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorCode(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getThrowableAsByteArray(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorReasons(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorSolutions(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getAdditionalErrorCodeMap()
                    );

                } catch (Throwable th) {

                    misaRiaCommandException = new MisaRiaCommandException(
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorMessage(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorCode(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorReasons(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getErrorSolutions(),
                            misaRiaOutputParameter.getMisaRiaExceptionModel().getAdditionalErrorCodeMap()
                    );
                }

                throw misaRiaCommandException;
            }

            return misaRiaOutputParameter.getResultObject();
        } catch (MisaRiaCommandException jlce) {
            throw jlce;
        } catch (MisaRiaDelegatorException jlde) {
            // A failure reported by the delegator gets code 05 and keeps the delegator's exception
            // as its cause.
            throw new MisaRiaCommandException("delegate error occurred caused by:",
                    "com.misaria.impl.client.command.MisaRiaDefaultCommandImpl.error.05", jlde);
        } catch (Throwable th) {
            // Any other failure, such as a runtime error while reading the output, gets code 06.
            throw new MisaRiaCommandException("unexpected error occurred caused by:",
                    "com.misaria.impl.client.command.MisaRiaDefaultCommandImpl.error.06", th);
        }
    }

    @Override
    public MisaRiaOutputParameter getOutput() {
        // The output is never kept here; it is only available as the return value of
        // executeWitResult.
        return null;
    }
}
