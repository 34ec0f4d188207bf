package com.misaria.common.configuration.main.initializinglogger;

import java.io.Serializable;

/**
 * Settings of the main server's initializing logger, kept in its configuration.
 */
public class MisaRiaMainServerInitializingLoggerConfiguration implements Serializable {
}
