/*
 * Carries a list of AppoinCourseDTO on top of BaseCode, but under the name data rather than list,
 * unlike the sibling list wrappers.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class AppoinCourseBean extends BaseCode {

	private List<AppoinCourseDTO> data;

	public List<AppoinCourseDTO> getData() {
		return data;
	}

	public void setData(List<AppoinCourseDTO> data) {
		this.data = data;
	}
}
