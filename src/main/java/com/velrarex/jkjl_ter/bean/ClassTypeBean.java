/*
 * Carries a list of ClassTypeDTO on top of BaseCode under the name classList, the same name
 * BusinessCardBean uses.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ClassTypeBean extends BaseCode {

	private List<ClassTypeDTO> classList;

	public List<ClassTypeDTO> getClassList() {
		return classList;
	}

	public void setClassList(List<ClassTypeDTO> classList) {
		this.classList = classList;
	}
}
