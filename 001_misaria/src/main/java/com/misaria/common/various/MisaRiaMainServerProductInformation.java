package com.misaria.common.various;

import java.io.Serializable;

/**
 * Product information of a main server, the output of GET_PRODUCT_INFORMATION.
 */
public class MisaRiaMainServerProductInformation implements Serializable {
}
