/*
 * Extends BaseCode with one list of DSchoolDTO, named list, held by reference and null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class DSchoolBean extends BaseCode {
	private List<DSchoolDTO> list;

	public List<DSchoolDTO> getList() {
		return list;
	}

	public void setList(List<DSchoolDTO> list) {
		this.list = list;
	}

}
