/*
 * Holds one accompany record as plain fields with getters and setters and no logic of its own;
 * every setter stores its argument as given, with no checks, and BusinessCardBean carries one of
 * these objects.
 */
package com.velrarex.jkjl_ter.bean;

public class AccompanyDTO {

	private int id;
	private String accompanyType;
	private int jlId;
	/**
	 * The price is an int, so it cannot hold a fraction, and it reads 0 until setAccompanyPrice is
	 * called.
	 */
	private int accompanyPrice;
	private String carModel;
	/**
	 * longTime and ynAccompany are free text; nothing here limits them to a fixed set of values.
	 */
	private String longTime;
	private String ynAccompany;
	private String carBrand;
	private String accompanyContent;
	/**
	 * openNot is an int rather than a boolean, and any int is accepted, so callers must agree on
	 * which numbers mean what.
	 */
	private int openNot;
	/**
	 * Both dates are raw strings that are never parsed here, so sorting or comparing them works on
	 * text order only.
	 */
	private String createDate;
	private String updateDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAccompanyType() {
		return accompanyType;
	}

	public void setAccompanyType(String accompanyType) {
		this.accompanyType = accompanyType;
	}

	public int getJlId() {
		return jlId;
	}

	public void setJlId(int jlId) {
		this.jlId = jlId;
	}

	public int getAccompanyPrice() {
		return accompanyPrice;
	}

	public void setAccompanyPrice(int accompanyPrice) {
		this.accompanyPrice = accompanyPrice;
	}

	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public String getLongTime() {
		return longTime;
	}

	public void setLongTime(String longTime) {
		this.longTime = longTime;
	}

	public String getYnAccompany() {
		return ynAccompany;
	}

	public void setYnAccompany(String ynAccompany) {
		this.ynAccompany = ynAccompany;
	}

	public String getCarBrand() {
		return carBrand;
	}

	public void setCarBrand(String carBrand) {
		this.carBrand = carBrand;
	}

	public String getAccompanyContent() {
		return accompanyContent;
	}

	public void setAccompanyContent(String accompanyContent) {
		this.accompanyContent = accompanyContent;
	}

	public int getOpenNot() {
		return openNot;
	}

	public void setOpenNot(int openNot) {
		this.openNot = openNot;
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
}
