/*
 * Holds one student entry with phone, header image, subject, name, an int flag and an id, and
 * extends KeyPinyinBean. Its only behaviour is the getTarget override, which feeds cityPin to the
 * superclass in place of any other field.
 */
package com.velrarex.jkjl_ter.bean;

public class AppoinStudentDTO extends KeyPinyinBean {

	private String cityPin;
	private String phone;
	private String headerImage;
	private String subject;
	private String name;
	/**
	 * whilelist is an int with no range check, and it reads 0 when never set.
	 */
	private int whilelist;
	private int id;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getWhilelist() {
		return whilelist;
	}

	public void setWhilelist(int whilelist) {
		this.whilelist = whilelist;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCityPin() {
		return cityPin;
	}

	public void setCityPin(String cityPin) {
		this.cityPin = cityPin;
	}

	/**
	 * Any KeyPinyinBean code that calls getTarget works on cityPin, not on name, so cityPin must
	 * be set first or the superclass sees null.
	 */
	@Override
	public String getTarget() {
		return this.cityPin;
	}
}
