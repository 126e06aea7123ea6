/*
 * Holds a single class type name and implements Serializable.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ClassTypeInfo implements Serializable {

	private String ctName;

	public String getCtName() {
		return ctName;
	}

	public void setCtName(String ctName) {
		this.ctName = ctName;
	}
}
