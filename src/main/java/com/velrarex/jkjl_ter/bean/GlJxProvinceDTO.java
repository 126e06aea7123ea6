/*
 * Declares no fields or methods, so an instance carries no data beyond its identity.
 */
package com.velrarex.jkjl_ter.bean;

public class GlJxProvinceDTO {
}
