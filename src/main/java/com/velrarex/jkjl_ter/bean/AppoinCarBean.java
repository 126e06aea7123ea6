/*
 * Carries a list of AppoinCarDTO under the name list, beside the BaseCode members; getList returns
 * the stored list itself, not a copy.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class AppoinCarBean extends BaseCode {

	private List<AppoinCarDTO> list;

	public List<AppoinCarDTO> getList() {
		return list;
	}

	public void setList(List<AppoinCarDTO> list) {
		this.list = list;
	}
}
