/*
 * Extends BaseCode with one list of ExamCommentDTO, named data, held by reference and null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ExamCommentBean extends BaseCode {
	private List<ExamCommentDTO> data;

	public List<ExamCommentDTO> getData() {
		return data;
	}

	public void setData(List<ExamCommentDTO> data) {
		this.data = data;
	}
}
