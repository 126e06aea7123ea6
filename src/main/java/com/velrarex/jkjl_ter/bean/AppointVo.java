/*
 * Holds the same appointment settings fields as AppointSetDTO, with getters and setters and no
 * logic. The one type difference is appointmentState, which is a String here. Fields are listed
 * alphabetically; Java does not tie field order to behaviour, so the order has no effect.
 */
package com.velrarex.jkjl_ter.bean;

public class AppointVo {

	/**
	 * advanceTime, cencerTime, classHours, dayMostClass and weekMostClass are strings, matching
	 * AppointSetDTO, so no conversion is needed for them.
	 */
	private String advanceTime;
	/**
	 * appointmentState is a String here but an int in AppointSetDTO. Converting, for example with
	 * Integer.parseInt("1") giving 1, throws NumberFormatException on non-numeric text or on null.
	 */
	private String appointmentState;
	private String cencerTime;
	private String classHours;
	private String dayMostClass;
	private int id;
	private int jlId;
	private String sectionThreeAddress;
	/**
	 * sectionThreeRequirements and sectionTwoRequirements are ints as in AppointSetDTO, and
	 * default to 0.
	 */
	private int sectionThreeRequirements;
	private String sectionTwoAddress;
	private int sectionTwoRequirements;
	private String weekMostClass;

	public String getAdvanceTime() {
		return advanceTime;
	}

	public void setAdvanceTime(String advanceTime) {
		this.advanceTime = advanceTime;
	}

	public String getAppointmentState() {
		return appointmentState;
	}

	public void setAppointmentState(String appointmentState) {
		this.appointmentState = appointmentState;
	}

	public String getCencerTime() {
		return cencerTime;
	}

	public void setCencerTime(String cencerTime) {
		this.cencerTime = cencerTime;
	}

	public String getClassHours() {
		return classHours;
	}

	public void setClassHours(String classHours) {
		this.classHours = classHours;
	}

	public String getDayMostClass() {
		return dayMostClass;
	}

	public void setDayMostClass(String dayMostClass) {
		this.dayMostClass = dayMostClass;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJlId() {
		return jlId;
	}

	public void setJlId(int jlId) {
		this.jlId = jlId;
	}

	public String getSectionThreeAddress() {
		return sectionThreeAddress;
	}

	public void setSectionThreeAddress(String sectionThreeAddress) {
		this.sectionThreeAddress = sectionThreeAddress;
	}

	public int getSectionThreeRequirements() {
		return sectionThreeRequirements;
	}

	public void setSectionThreeRequirements(int sectionThreeRequirements) {
		this.sectionThreeRequirements = sectionThreeRequirements;
	}

	public String getSectionTwoAddress() {
		return sectionTwoAddress;
	}

	public void setSectionTwoAddress(String sectionTwoAddress) {
		this.sectionTwoAddress = sectionTwoAddress;
	}

	public int getSectionTwoRequirements() {
		return sectionTwoRequirements;
	}

	public void setSectionTwoRequirements(int sectionTwoRequirements) {
		this.sectionTwoRequirements = sectionTwoRequirements;
	}

	public String getWeekMostClass() {
		return weekMostClass;
	}

	public void setWeekMostClass(String weekMostClass) {
		this.weekMostClass = weekMostClass;
	}
}
