/*
 * Holds a total class count, a total student count and a list of CourseListDTO, and itself extends
 * BaseCode, so it also has those inherited members when nested inside CourseInfoBean. The totals
 * are stored as given; nothing here derives them from the list, so they may not match its size.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class CourseInfoDTO extends BaseCode {

	private int totalClass;
	private int totalStudent;
	private List<CourseListDTO> list;

	public int getTotalClass() {
		return totalClass;
	}

	public void setTotalClass(int totalClass) {
		this.totalClass = totalClass;
	}

	public int getTotalStudent() {
		return totalStudent;
	}

	public void setTotalStudent(int totalStudent) {
		this.totalStudent = totalStudent;
	}

	public List<CourseListDTO> getList() {
		return list;
	}

	public void setList(List<CourseListDTO> list) {
		this.list = list;
	}
}
