/*
 * Extends BaseCode with one list of ExamInfoDTO, named body rather than data or list, and null
 * until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class ExamInfoBean extends BaseCode {
	private List<ExamInfoDTO> body;

	public List<ExamInfoDTO> getBody() {
		return body;
	}

	public void setBody(List<ExamInfoDTO> body) {
		this.body = body;
	}

}
