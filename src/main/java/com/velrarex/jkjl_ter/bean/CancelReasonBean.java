/*
 * Carries a list of CancelReasonDTO under the name list on top of BaseCode; the list is null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class CancelReasonBean extends BaseCode {

	private List<CancelReasonDTO> list;

	public List<CancelReasonDTO> getList() {
		return list;
	}

	public void setList(List<CancelReasonDTO> list) {
		this.list = list;
	}
}
