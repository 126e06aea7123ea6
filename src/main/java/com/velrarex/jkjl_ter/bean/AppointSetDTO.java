/*
 * Holds one appointment settings record as plain fields with getters and setters. Most limits,
 * such as advanceTime, cencerTime, dayMostClass, weekMostClass and classHours, are kept as
 * strings, while the section requirements and appointmentState are ints. AppointVo holds the same
 * field names, but with appointmentState as a String.
 */
package com.velrarex.jkjl_ter.bean;

public class AppointSetDTO {
	private int id;
	private int jlId;
	private String sectionTwoAddress;
	private String sectionThreeAddress;
	/**
	 * These five limits are strings, so any numeric check needs Integer.parseInt or similar
	 * elsewhere, and that throws NumberFormatException on non-numeric text.
	 */
	private String advanceTime;
	private String cencerTime;
	private String dayMostClass;
	private String weekMostClass;
	private String classHours;
	/**
	 * The two section requirements are ints and read 0 when unset; any int is accepted.
	 */
	private int sectionTwoRequirements;
	private int sectionThreeRequirements;
	/**
	 * appointmentState is an int here but a String in AppointVo, so copying between the two
	 * classes needs a conversion each way.
	 */
	private int appointmentState;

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

	public String getSectionTwoAddress() {
		return sectionTwoAddress;
	}

	public void setSectionTwoAddress(String sectionTwoAddress) {
		this.sectionTwoAddress = sectionTwoAddress;
	}

	public String getSectionThreeAddress() {
		return sectionThreeAddress;
	}

	public void setSectionThreeAddress(String sectionThreeAddress) {
		this.sectionThreeAddress = sectionThreeAddress;
	}

	public String getAdvanceTime() {
		return advanceTime;
	}

	public void setAdvanceTime(String advanceTime) {
		this.advanceTime = advanceTime;
	}

	public String getCencerTime() {
		return cencerTime;
	}

	public void setCencerTime(String cencerTime) {
		this.cencerTime = cencerTime;
	}

	public String getDayMostClass() {
		return dayMostClass;
	}

	public void setDayMostClass(String dayMostClass) {
		this.dayMostClass = dayMostClass;
	}

	public String getWeekMostClass() {
		return weekMostClass;
	}

	public void setWeekMostClass(String weekMostClass) {
		this.weekMostClass = weekMostClass;
	}

	public String getClassHours() {
		return classHours;
	}

	public void setClassHours(String classHours) {
		this.classHours = classHours;
	}

	public int getSectionTwoRequirements() {
		return sectionTwoRequirements;
	}

	public void setSectionTwoRequirements(int sectionTwoRequirements) {
		this.sectionTwoRequirements = sectionTwoRequirements;
	}

	public int getSectionThreeRequirements() {
		return sectionThreeRequirements;
	}

	public void setSectionThreeRequirements(int sectionThreeRequirements) {
		this.sectionThreeRequirements = sectionThreeRequirements;
	}

	public int getAppointmentState() {
		return appointmentState;
	}

	public void setAppointmentState(int appointmentState) {
		this.appointmentState = appointmentState;
	}
}
