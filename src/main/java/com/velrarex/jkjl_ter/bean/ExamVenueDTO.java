/*
 * Holds one exam venue as a Serializable bean of plain get and set pairs with no checks. It
 * carries a title and address, a carTypes string, and a region given at three levels as code and
 * title pairs.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ExamVenueDTO implements Serializable{
	private int id;
	private String title;
	private String address;
	private String carTypes;
	private String addTime;
	/**
	 * Each code is an int defaulting to 0, and each title is a separate String. setProvinceCode,
	 * setCityCode and setCountyCode leave the matching title unchanged, so both must be set
	 * together.
	 */
	private int provinceCode;
	private String provinceTitle;
	private int cityCode;
	private String cityTitle;
	private int countyCode;
	private String countyTitle;
	/**
	 * longitude and latitude are strings, so callers parse them before use, and nothing here
	 * checks that they hold numbers.
	 */
	private String longitude;
	private String latitude;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCarTypes() {
		return carTypes;
	}
	public void setCarTypes(String carTypes) {
		this.carTypes = carTypes;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public int getProvinceCode() {
		return provinceCode;
	}
	public void setProvinceCode(int provinceCode) {
		this.provinceCode = provinceCode;
	}
	public String getProvinceTitle() {
		return provinceTitle;
	}
	public void setProvinceTitle(String provinceTitle) {
		this.provinceTitle = provinceTitle;
	}
	public int getCityCode() {
		return cityCode;
	}
	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}
	public String getCityTitle() {
		return cityTitle;
	}
	public void setCityTitle(String cityTitle) {
		this.cityTitle = cityTitle;
	}
	public int getCountyCode() {
		return countyCode;
	}
	public void setCountyCode(int countyCode) {
		this.countyCode = countyCode;
	}
	public String getCountyTitle() {
		return countyTitle;
	}
	public void setCountyTitle(String countyTitle) {
		this.countyTitle = countyTitle;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
}
