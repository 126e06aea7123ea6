/*
 * Carries a list of ClassTypeListDTO under the name list on top of BaseCode; the list is null
 * until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ClassTypeListBean extends BaseCode {

	private List<ClassTypeListDTO> list;

	public List<ClassTypeListDTO> getList() {
		return list;
	}

	public void setList(List<ClassTypeListDTO> list) {
		this.list = list;
	}
}
