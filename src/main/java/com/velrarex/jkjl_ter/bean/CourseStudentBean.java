/*
 * Carries a list of CourseStudentDTO under the name data on top of BaseCode; data is null until
 * setData runs.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class CourseStudentBean extends BaseCode {

	private List<CourseStudentDTO> data;

	public List<CourseStudentDTO> getData() {
		return data;
	}

	public void setData(List<CourseStudentDTO> data) {
		this.data = data;
	}
}
