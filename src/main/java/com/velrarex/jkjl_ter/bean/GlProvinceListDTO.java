/*
 * Serializable type with no fields, so serializing an instance writes only its class description.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class GlProvinceListDTO implements Serializable {
}
