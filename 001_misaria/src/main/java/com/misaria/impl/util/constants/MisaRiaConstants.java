package com.misaria.impl.util.constants;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Constants shared by the utilities. DATE_TIME_FORMAT is a SimpleDateFormat, which is not thread
 * safe.
 */
public class MisaRiaConstants {
    public static final String SYSTEM_FILE_SEP = File.separator;
    public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");

    private MisaRiaConstants() {
    }
}
