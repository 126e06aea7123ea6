/*
 * Pairs an AppointVo with a list of CourseTimeDTO. Unlike AppointSetBean, it does not extend
 * BaseCode, so it carries only these two fields.
 */
package com.velrarex.jkjl_ter.bean;

import java.util.List;

public class AppointSetSaveBean {

	/**
	 * This holds AppointVo, where appointmentState is a String, not the int-typed AppointSetDTO.
	 */
	private AppointVo jlAppAppointmentVo;
	private List<CourseTimeDTO> list;

	public AppointVo getJlAppAppointmentVo() {
		return jlAppAppointmentVo;
	}

	public void setJlAppAppointmentVo(AppointVo jlAppAppointmentVo) {
		this.jlAppAppointmentVo = jlAppAppointmentVo;
	}

	public List<CourseTimeDTO> getList() {
		return list;
	}

	public void setList(List<CourseTimeDTO> list) {
		this.list = list;
	}
}
