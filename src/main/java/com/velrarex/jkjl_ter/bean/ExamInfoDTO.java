/*
 * Holds one exam result row as a Serializable bean whose getters and setters only store and return
 * values, with no validation or derived fields. It mixes flat student details with an embedded
 * StudentDTO, and nothing here keeps the two in agreement. A caller reading a name or phone must
 * therefore choose which source to use.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ExamInfoDTO implements Serializable {

	/**
	 * The int ids stuId, scId, sdId, csId and coacher default to 0, so 0 is what an id reads as
	 * when it was never set.
	 */
	private int stuId;
	private String studentName;
	private String idcard;
	private String mphone;
	private String applyLic;
	private String exam;
	private String handleDate;
	/**
	 * score is an int while pass is a String. The two are set separately, and no code here derives
	 * one from the other.
	 */
	private int score;
	private int scId;
	private int sdId;
	private int csId;
	private int coacher;
	private String pass;
	/**
	 * handleDate and finishTime are text, so comparing or sorting them needs parsing by the
	 * caller.
	 */
	private String finishTime;
	private String handleType;
	private String remark;
	private String sealId;
	/**
	 * Each coach id is paired with a name field, threeCoach with threeCoachName and twoCoach with
	 * twoCoachName. Changing the id leaves the name as it was.
	 */
	private int threeCoach;
	private String threeCoachName;
	private int twoCoach;
	private String twoCoachName;
	private int ywState;
	/**
	 * Java serialization writes studentDTO with this object, so it succeeds only if studentDTO is
	 * null or its class is Serializable.
	 */
	private StudentDTO studentDTO;
	public int getStuId() {
		return stuId;
	}

	public void setStuId(int stuId) {
		this.stuId = stuId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getMphone() {
		return mphone;
	}

	public void setMphone(String mphone) {
		this.mphone = mphone;
	}

	public String getApplyLic() {
		return applyLic;
	}

	public void setApplyLic(String applyLic) {
		this.applyLic = applyLic;
	}

	public String getExam() {
		return exam;
	}

	public void setExam(String exam) {
		this.exam = exam;
	}

	public String getHandleDate() {
		return handleDate;
	}

	public void setHandleDate(String handleDate) {
		this.handleDate = handleDate;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getScId() {
		return scId;
	}

	public void setScId(int scId) {
		this.scId = scId;
	}

	public int getSdId() {
		return sdId;
	}

	public void setSdId(int sdId) {
		this.sdId = sdId;
	}

	public int getCsId() {
		return csId;
	}

	public void setCsId(int csId) {
		this.csId = csId;
	}

	public int getCoacher() {
		return coacher;
	}

	public void setCoacher(int coacher) {
		this.coacher = coacher;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public String getHandleType() {
		return handleType;
	}

	public void setHandleType(String handleType) {
		this.handleType = handleType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSealId() {
		return sealId;
	}

	public void setSealId(String sealId) {
		this.sealId = sealId;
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

	public int getYwState() {
		return ywState;
	}

	public void setYwState(int ywState) {
		this.ywState = ywState;
	}

	public StudentDTO getStudentDTO() {
		return studentDTO;
	}

	public void setStudentDTO(StudentDTO studentDTO) {
		this.studentDTO = studentDTO;
	}
}
