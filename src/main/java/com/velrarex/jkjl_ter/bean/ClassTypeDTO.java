/*
 * Holds one class type record with its pricing, schedule, service text and state fields, and
 * implements Serializable. It has only getters and setters with no checks. Prices are split:
 * classFree is an int, while activePrice is a String, so comparing or adding them needs a parse
 * step. BusinessCardBean and ClassTypeBean both carry lists of these records.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ClassTypeDTO implements Serializable {

	/**
	 * id and jlId are ints and read 0 when a source leaves them out, so 0 cannot be told apart
	 * from a missing value.
	 */
	private int id;
	private int jlId;
	private String coachType;
	private String classType;
	private String classTypeExplain;
	private String carType;
	/**
	 * classFree is an int, so it cannot hold a fractional amount.
	 */
	private int classFree;
	private String chargingMode;
	private String longTake;
	/**
	 * transferMode, learningTime and longTake are free text; no format is enforced.
	 */
	private String transferMode;
	private String learningTime;
	/**
	 * peopleCar is an int with no range check, so 0 or a negative number is accepted as given.
	 */
	private int peopleCar;
	private String hailingMode;
	private String suitablePeople;
	private String specialService;
	/**
	 * The field name is spelled detaileDescription, and its getter and setter follow the same
	 * spelling.
	 */
	private String detaileDescription;
	private String createDate;
	private String updateDate;
	/**
	 * state and activeState are both plain ints; any value is stored, and what each number means
	 * is not fixed in this class.
	 */
	private int state;
	/**
	 * startTime and endTime are raw strings; nothing here checks that startTime comes before
	 * endTime.
	 */
	private String startTime;
	private String endTime;
	/**
	 * activePrice is a String while classFree is an int. For example, comparing them needs
	 * Integer.parseInt(activePrice) first, which throws on non-numeric text.
	 */
	private String activePrice;
	private int activeState;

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

	public String getCoachType() {
		return coachType;
	}

	public void setCoachType(String coachType) {
		this.coachType = coachType;
	}

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getClassTypeExplain() {
		return classTypeExplain;
	}

	public void setClassTypeExplain(String classTypeExplain) {
		this.classTypeExplain = classTypeExplain;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public int getClassFree() {
		return classFree;
	}

	public void setClassFree(int classFree) {
		this.classFree = classFree;
	}

	public String getChargingMode() {
		return chargingMode;
	}

	public void setChargingMode(String chargingMode) {
		this.chargingMode = chargingMode;
	}

	public String getLongTake() {
		return longTake;
	}

	public void setLongTake(String longTake) {
		this.longTake = longTake;
	}

	public String getTransferMode() {
		return transferMode;
	}

	public void setTransferMode(String transferMode) {
		this.transferMode = transferMode;
	}

	public String getLearningTime() {
		return learningTime;
	}

	public void setLearningTime(String learningTime) {
		this.learningTime = learningTime;
	}

	public int getPeopleCar() {
		return peopleCar;
	}

	public void setPeopleCar(int peopleCar) {
		this.peopleCar = peopleCar;
	}

	public String getHailingMode() {
		return hailingMode;
	}

	public void setHailingMode(String hailingMode) {
		this.hailingMode = hailingMode;
	}

	public String getSuitablePeople() {
		return suitablePeople;
	}

	public void setSuitablePeople(String suitablePeople) {
		this.suitablePeople = suitablePeople;
	}

	public String getSpecialService() {
		return specialService;
	}

	public void setSpecialService(String specialService) {
		this.specialService = specialService;
	}

	public String getDetaileDescription() {
		return detaileDescription;
	}

	public void setDetaileDescription(String detaileDescription) {
		this.detaileDescription = detaileDescription;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getActivePrice() {
		return activePrice;
	}

	public void setActivePrice(String activePrice) {
		this.activePrice = activePrice;
	}

	public int getActiveState() {
		return activeState;
	}

	public void setActiveState(int activeState) {
		this.activeState = activeState;
	}
}
