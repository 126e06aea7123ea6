/*
 * Extends BaseCode with one list of DiscountDTO, named data rather than list, and null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class DiscountBean extends BaseCode {
	private List<DiscountDTO> data;

	public List<DiscountDTO> getData() {
		return data;
	}

	public void setData(List<DiscountDTO> data) {
		this.data = data;
	}
}
