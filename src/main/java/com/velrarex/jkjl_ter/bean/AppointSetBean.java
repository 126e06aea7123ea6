/*
 * Pairs one AppointSetDTO settings record with a list of CourseTimeDTO entries on top of BaseCode.
 * Either part stays null until its setter runs.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class AppointSetBean extends BaseCode {

	private AppointSetDTO jlAppAppointment;
	/**
	 * The time entries sit next to the settings object, not inside it.
	 */
	private List<CourseTimeDTO> list;

	public AppointSetDTO getJlAppAppointment() {
		return jlAppAppointment;
	}

	public void setJlAppAppointment(AppointSetDTO jlAppAppointment) {
		this.jlAppAppointment = jlAppAppointment;
	}

	public List<CourseTimeDTO> getList() {
		return list;
	}

	public void setList(List<CourseTimeDTO> list) {
		this.list = list;
	}
}
