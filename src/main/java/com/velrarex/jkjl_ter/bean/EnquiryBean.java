/*
 * Extends BaseCode with one list of EnquiryDTO, named data, held by reference and null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class EnquiryBean extends BaseCode {
	private List<EnquiryDTO> data;

	public List<EnquiryDTO> getData() {
		return data;
	}

	public void setData(List<EnquiryDTO> data) {
		this.data = data;
	}
}
