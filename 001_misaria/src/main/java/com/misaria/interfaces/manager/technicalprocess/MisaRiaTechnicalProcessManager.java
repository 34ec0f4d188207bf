package com.misaria.interfaces.manager.technicalprocess;

import com.misaria.interfaces.manager.technicalprocess.exception.MisaRiaTechnicalProcessManagerException;
import com.misaria.interfaces.manager.technicalprocess.technical.operation.MisaRiaOperationOnTechnicalSummary;
import com.misaria.interfaces.manager.technicalprocess.technical.runtime.MisaRiaOSProcessAsTechnicalRuntimeDetail;

import java.io.PrintStream;
import java.util.Map;

/**
 * The process manager is about the real-time state of the technical process.
 * A technical process is a component that can be directly associated with an operating system process
 */
public interface MisaRiaTechnicalProcessManager {

    void start(PrintStream out) throws MisaRiaTechnicalProcessManagerException;

    void stop(PrintStream out) throws MisaRiaTechnicalProcessManagerException;

    /**
     * Declares no checked exception, unlike start and stop, so failures surface only in the
     * returned summary or as unchecked exceptions.
     */
    MisaRiaOperationOnTechnicalSummary executeCommand(String remoteTargetHost, String command, PrintStream out);

    void printRunningProcessesSummary(PrintStream out);

    /**
     * T for getTechnicalConfiguration below is inferred at the call site; a mismatched type fails
     * there with ClassCastException.
     */
    Map<String, MisaRiaOSProcessAsTechnicalRuntimeDetail> getMisaRiaOSProcessAsTechnicalRuntimeDetailMap() throws MisaRiaTechnicalProcessManagerException;

    <T> T getTechnicalConfiguration(String technologyType);

    String[] getTechnicalNames();

}
