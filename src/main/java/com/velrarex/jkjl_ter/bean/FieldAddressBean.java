/*
 * Extends BaseCode with one list of FieldAddressDTO, named list, held by reference and null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class FieldAddressBean extends BaseCode {
	private List<FieldAddressDTO> list;

	public List<FieldAddressDTO> getList() {
		return list;
	}

	public void setList(List<FieldAddressDTO> list) {
		this.list = list;
	}

}
