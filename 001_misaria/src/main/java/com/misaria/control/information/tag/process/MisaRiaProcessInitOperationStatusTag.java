/*
 * Holds three fixed marker strings for init success, init error and end of stream, each wrapped in
 * the same opening and closing bracket tags.
 */
package com.misaria.control.information.tag.process;

/**
 * string tags for collecting information during initialization
 */
public class MisaRiaProcessInitOperationStatusTag {

    public final static String PROCESS_INIT_SUCCESS = "[JLPIOST]-[PROCESS_INIT_SUCCESS]-[/JLPIOST]";
    public final static String PROCESS_INIT_ERROR = "[JLPIOST]-[PROCESS_INIT_ERROR]-[/JLPIOST]";
    public final static String PROCESS_INIT_END_OF_STREAM = "[JLPIOST]-[PROCESS_INIT_END_OF_STREAM]-[/JLPIOST]";

}
