package com.misaria.common.structures.configuration.microservice.scaling.policytypes.policytype.when.logicoperation;

import java.io.Serializable;

/**
 * How the conditions of a scaling policy's when section are joined.
 */
public class LogicOperation implements Serializable {
}
