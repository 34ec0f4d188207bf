/*
 * Six section constants; reordering them changes their ordinal() values and their compareTo order.
 */
package com.misaria.common.structures.configuration.microservice.types;

public enum Section {
    SERVERS, PROPERTIES, INITIALIZING_LOGGER, APPLICATION, SCALING, ALL
}
