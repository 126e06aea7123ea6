/*
 * Holds one exam plan entry as a Serializable bean of plain get and set pairs with no logic, so
 * ints start at 0 and Strings at null. The accessors are ordered differently from the fields,
 * starting with coacherId and ctName, so look fields up by name. Values that look related, such as
 * status and statusDesc, an id and its name, or stuId and the embedded studentDTO, are each set on
 * their own, and nothing here keeps them consistent.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ExamPlanDTO implements Serializable {
	private int scId;
	private int epId;
	private String epIdcard;
	/**
	 * epMphone and mphone are separate fields with separate accessors, and setting one leaves the
	 * other untouched.
	 */
	private String epMphone;
	private String epName;
	private String examAddress;
	private String examCourse;
	private String examLic;
	private String examSessions;
	private String introducer;
	private String mphone;
	/**
	 * planDate and yyDate are text, so any date comparison needs the caller to parse them, and bad
	 * text is stored as given.
	 */
	private String planDate;
	/**
	 * status is an int code, with statusDesc as separate text. setStatus does not update
	 * statusDesc, so callers that change one must set the other.
	 */
	private int status;
	private String statusDesc;
	private int stuId;
	/**
	 * Java serialization writes studentDTO too, so it succeeds only if that reference is null or
	 * its class is Serializable.
	 */
	private StudentDTO studentDTO;
	private String studyDriveNum;
	private int coacherId;
	private String ctName;
	private String yyDate;
	/**
	 * The threeCoach and twoCoach ids sit next to their name fields, but each setter touches only
	 * its own field.
	 */
	private int threeCoach;
	private String threeCoachName;
	private int twoCoach;
	private String twoCoachName;
	private String zoneName;

	public int getCoacherId() {
		return coacherId;
	}

	public void setCoacherId(int coacherId) {
		this.coacherId = coacherId;
	}

	public String getCtName() {
		return ctName;
	}

	public void setCtName(String ctName) {
		this.ctName = ctName;
	}

	public int getEpId() {
		return epId;
	}

	public void setEpId(int epId) {
		this.epId = epId;
	}

	public String getEpIdcard() {
		return epIdcard;
	}

	public void setEpIdcard(String epIdcard) {
		this.epIdcard = epIdcard;
	}

	public String getEpMphone() {
		return epMphone;
	}

	public void setEpMphone(String epMphone) {
		this.epMphone = epMphone;
	}

	public String getEpName() {
		return epName;
	}

	public void setEpName(String epName) {
		this.epName = epName;
	}

	public String getExamAddress() {
		return examAddress;
	}

	public void setExamAddress(String examAddress) {
		this.examAddress = examAddress;
	}

	public String getExamCourse() {
		return examCourse;
	}

	public void setExamCourse(String examCourse) {
		this.examCourse = examCourse;
	}

	public String getExamLic() {
		return examLic;
	}

	public void setExamLic(String examLic) {
		this.examLic = examLic;
	}

	public String getExamSessions() {
		return examSessions;
	}

	public void setExamSessions(String examSessions) {
		this.examSessions = examSessions;
	}

	public String getIntroducer() {
		return introducer;
	}

	public void setIntroducer(String introducer) {
		this.introducer = introducer;
	}

	public String getMphone() {
		return mphone;
	}

	public void setMphone(String mphone) {
		this.mphone = mphone;
	}

	public String getPlanDate() {
		return planDate;
	}

	public void setPlanDate(String planDate) {
		this.planDate = planDate;
	}

	public int getScId() {
		return scId;
	}

	public void setScId(int scId) {
		this.scId = scId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public int getStuId() {
		return stuId;
	}

	public void setStuId(int stuId) {
		this.stuId = stuId;
	}

	public StudentDTO getStudentDTO() {
		return studentDTO;
	}

	public void setStudentDTO(StudentDTO studentDTO) {
		this.studentDTO = studentDTO;
	}

	public String getStudyDriveNum() {
		return studyDriveNum;
	}

	public void setStudyDriveNum(String studyDriveNum) {
		this.studyDriveNum = studyDriveNum;
	}

	public String getYyDate() {
		return yyDate;
	}

	public void setYyDate(String yyDate) {
		this.yyDate = yyDate;
	}

	public int getThreeCoach() {
		return threeCoach;
	}

	public void setThreeCoach(int threeCoach) {
		this.threeCoach = threeCoach;
	}

	public String getThreeCoachName() {
		return threeCoachName;
	}

	public void setThreeCoachName(String threeCoachName) {
		this.threeCoachName = threeCoachName;
	}

	public int getTwoCoach() {
		return twoCoach;
	}

	public void setTwoCoach(int twoCoach) {
		this.twoCoach = twoCoach;
	}

	public String getTwoCoachName() {
		return twoCoachName;
	}

	public void setTwoCoachName(String twoCoachName) {
		this.twoCoachName = twoCoachName;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
}
