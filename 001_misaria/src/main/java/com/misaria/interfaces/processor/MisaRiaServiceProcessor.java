package com.misaria.interfaces.processor;

import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;

/**
 * This interface denotes a service processor
 * that executes a service.
 * */
public interface MisaRiaServiceProcessor {

    /**
     * Before execution
     */
    public void before ();

    /**
     * After execution
     */
    public void after ();

    /**
     * Execute the service
     * @param  misaRiaInputParameter - execution parameters
     * @return -  the result of the
     *         MisaRiaOutputParameter type
     */
    public MisaRiaOutputParameter invoke (MisaRiaInputParameter
                                                 misaRiaInputParameter);

    /**
     * Set current running application container.
     *
     * @param misaRiaApplicationContainer - application container
     */
    void setMisaRiaApplicationContainer(MisaRiaApplicationContainer misaRiaApplicationContainer);
}
