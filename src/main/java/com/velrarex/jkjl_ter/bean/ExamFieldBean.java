/*
 * Extends BaseCode with one list of ExamVenueDTO, named data, held by reference and null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ExamFieldBean extends BaseCode {
	private List<ExamVenueDTO> data;

	public List<ExamVenueDTO> getData() {
		return data;
	}

	public void setData(List<ExamVenueDTO> data) {
		this.data = data;
	}

}
