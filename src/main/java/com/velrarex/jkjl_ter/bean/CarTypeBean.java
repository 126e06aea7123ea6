/*
 * Carries a list of CarTypeDTO under the name list on top of BaseCode; getList returns the stored
 * list.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class CarTypeBean extends BaseCode {

	private List<CarTypeDTO> list;

	public List<CarTypeDTO> getList() {
		return list;
	}

	public void setList(List<CarTypeDTO> list) {
		this.list = list;
	}
}
