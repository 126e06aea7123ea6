/*
 * Carries a list of AppoinStudentDTO under the name list on top of BaseCode; the list stays null
 * until setList is called.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class AppoinStudentBean extends BaseCode {

	private List<AppoinStudentDTO> list;

	public List<AppoinStudentDTO> getList() {
		return list;
	}

	public void setList(List<AppoinStudentDTO> list) {
		this.list = list;
	}
}
