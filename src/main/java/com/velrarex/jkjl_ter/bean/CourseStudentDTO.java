/*
 * Carries one student record as a mutable Serializable bean. Every field is private, and each has
 * a matching getter and setter that store and return the value as given, with no checks,
 * conversion or derived values. With only the default constructor, int fields start at 0, boolean
 * fields at false and String fields at null. A 0 or null read back therefore cannot be told apart
 * from a value that was never set.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Adding, removing or retyping a field changes it, and instances written before the change then
 * fail to deserialize.
 */
public class CourseStudentDTO implements Serializable{
	/**
	 * open and isSelected are plain flags with no link to any other field here. open is declared
	 * apart from the rest, and its accessors sit right after it.
	 */
	private boolean open;
	private int id;
	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	private int jlId;
	private String name;
	private String phone;
	/**
	 * registrationTime, lastDate, createDate, updateDate and toppingTime are held as raw text. Any
	 * ordering or arithmetic on them needs parsing by the caller, and a malformed value is stored
	 * without complaint.
	 */
	private String registrationTime;
	private int subject;           //科目
	private String studentStatus;
	private String remarks;            //备注
	/**
	 * Although it is a count, makeupNum is a String, so callers must parse it before doing sums
	 * and must handle null or non-numeric text themselves.
	 */
	private String makeupNum;   //补课次数
	private String userId;
	private String headerImage;
	private String sex;
	private String driverLicense;
	private String lastDate;
	private String address;
	/**
	 * longitude and latitude are strings too, and nothing here checks that they parse as numbers
	 * or lie in range.
	 */
	private String longitude;
	private String latitude;
	/**
	 * registrationFee and received are separate ints with no rule tying them together, so nothing
	 * here stops received from exceeding the fee or either from going negative.
	 */
	private int registrationFee;
	private int received;
	private String driverSchool;
	private String driverSchoolId;
	private String stuNature;
	private String stuRegion;
	private String idNumber;
	private String residencePermitState;
	private String frontIdCard;               //身份证正面
	private String reverseSideIdCard;   //身份证反面
	private String fileNumber;
	private String secondClassHour;
	private String fourClassHours;
	private String createDate;
	private String updateDate;
	/**
	 * topping is an int paired with toppingTime text, and setting one does not touch the other.
	 */
	private int topping;
	private String toppingTime;
	private int registerState;
	/**
	 * The field is named isSelected, but its accessors are isSelected and setSelected, so the bean
	 * property is selected. Code that maps by field name sees isSelected, while code that goes
	 * through the accessors sees selected.
	 */
	private boolean isSelected;
	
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public int getSubject() {
		return subject;
	}
	public void setSubject(int subject) {
		this.subject = subject;
	}
	public String getHeaderImage() {
		return headerImage;
	}
	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getDriverLicense() {
		return driverLicense;
	}
	public void setDriverLicense(String driverLicense) {
		this.driverLicense = driverLicense;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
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
	public int getRegistrationFee() {
		return registrationFee;
	}
	public void setRegistrationFee(int registrationFee) {
		this.registrationFee = registrationFee;
	}
	public int getReceived() {
		return received;
	}
	public void setReceived(int received) {
		this.received = received;
	}
	public String getRegistrationTime() {
		return registrationTime;
	}
	public void setRegistrationTime(String registrationTime) {
		this.registrationTime = registrationTime;
	}
	public String getDriverSchool() {
		return driverSchool;
	}
	public void setDriverSchool(String driverSchool) {
		this.driverSchool = driverSchool;
	}
	public String getDriverSchoolId() {
		return driverSchoolId;
	}
	public void setDriverSchoolId(String driverSchoolId) {
		this.driverSchoolId = driverSchoolId;
	}
	public String getStuNature() {
		return stuNature;
	}
	public void setStuNature(String stuNature) {
		this.stuNature = stuNature;
	}
	public String getStuRegion() {
		return stuRegion;
	}
	public void setStuRegion(String stuRegion) {
		this.stuRegion = stuRegion;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public String getResidencePermitState() {
		return residencePermitState;
	}
	public void setResidencePermitState(String residencePermitState) {
		this.residencePermitState = residencePermitState;
	}
	public String getFrontIdCard() {
		return frontIdCard;
	}
	public void setFrontIdCard(String frontIdCard) {
		this.frontIdCard = frontIdCard;
	}
	public String getReverseSideIdCard() {
		return reverseSideIdCard;
	}
	public void setReverseSideIdCard(String reverseSideIdCard) {
		this.reverseSideIdCard = reverseSideIdCard;
	}
	public String getFileNumber() {
		return fileNumber;
	}
	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}
	public String getSecondClassHour() {
		return secondClassHour;
	}
	public void setSecondClassHour(String secondClassHour) {
		this.secondClassHour = secondClassHour;
	}
	public String getFourClassHours() {
		return fourClassHours;
	}
	public void setFourClassHours(String fourClassHours) {
		this.fourClassHours = fourClassHours;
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
	public int getTopping() {
		return topping;
	}
	public void setTopping(int topping) {
		this.topping = topping;
	}
	public String getToppingTime() {
		return toppingTime;
	}
	public void setToppingTime(String toppingTime) {
		this.toppingTime = toppingTime;
	}
	
	public int getRegisterState() {
		return registerState;
	}
	public void setRegisterState(int registerState) {
		this.registerState = registerState;
	}
	public String getStudentStatus() {
		return studentStatus;
	}
	public void setStudentStatus(String studentStatus) {
		this.studentStatus = studentStatus;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getMakeupNum() {
		return makeupNum;
	}

	public void setMakeupNum(String makeupNum) {
		this.makeupNum = makeupNum;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLastDate() {
		return lastDate;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
}
