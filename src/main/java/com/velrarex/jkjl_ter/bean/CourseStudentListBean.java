/*
 * Extends BaseCode with one list of CourseStudentDTO, named list, held by reference and null until
 * set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class CourseStudentListBean extends BaseCode {
	private List<CourseStudentDTO> list;

	public List<CourseStudentDTO> getList() {
		return list;
	}

	public void setList(List<CourseStudentDTO> list) {
		this.list = list;
	}
}
