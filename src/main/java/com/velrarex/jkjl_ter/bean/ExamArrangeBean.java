/*
 * Extends BaseCode with one list of ExamArrangeDTO, named data, held by reference and null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ExamArrangeBean extends BaseCode {
	private List<ExamArrangeDTO> data;

	public List<ExamArrangeDTO> getData() {
		return data;
	}

	public void setData(List<ExamArrangeDTO> data) {
		this.data = data;
	}

}
