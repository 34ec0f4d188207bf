package com.misaria.control.information.tag.process;

/**
 * Tags used during collecting runtime information from MisaRia(Microservice/Main) servers
 */
public class MisaRiaProcessInformationTag {

    /**
     * Open and close markers used as a pair around a process id; keep both in step.
     */
    public final static String PROCESS_ID_OPEN = "[JLPIT]-[PROCESS_ID]";
    public final static String PROCESS_ID_CLOSE = "[/PROCESS_ID]-[/JLPIT]";

}
