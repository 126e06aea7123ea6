/*
 * Serializable flat record of a student with thirty-four fields: ints for ids, fees and hour
 * counts, and Strings for text, coordinates, dates and states. StudentInfoDTO holds one of these
 * as jlAppStudentVo. Each accessor reads or writes exactly one field with no checks. Unset ints
 * read 0 and unset Strings read null, so a stored 0 cannot be told apart from a missing value.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class StudentVo implements Serializable {
    /**
     * id, jlId and driverSchoolId are separate ints, and nothing here links jlId or driverSchoolId
     * to any other object.
     */
    private int id;
    private int jlId;
    private String name;
    private String phone;
    /**
     * subject is a String here, while QueryHoursDTO stores its subject as an int.
     */
    private String subject;
    private String headerImage;
    private String sex;
    private String driverLicense;
    private String address;
    /**
     * Coordinates are Strings and must be parsed to doubles before any distance math.
     * Double.parseDouble throws NumberFormatException on a malformed value and
     * NullPointerException on null.
     */
    private String longitude;
    private String latitude;
    /**
     * registrationFee and received are independent ints with no rule tying them together, so 3000
     * and 3500 can both be stored. Any difference is computed outside this class; for example,
     * 3000 minus 1200 gives 1800.
     */
    private int registrationFee;
    private int received;
    private String registrationTime;
    private String driverSchool;
    private int driverSchoolId;
     /**
      * stuNature, stuRegion and the state fields below are free text; no allowed values are
      * enforced.
      */
     private String  stuNature;
    private String  stuRegion;
    private String  idNumber;
    private String residencePermitState;
    /**
     * frontIdCard and reverseSideIdCard hold whatever String the setter received; this class
     * neither loads nor checks them.
     */
    private String frontIdCard;
    private String reverseSideIdCard;
    private String fileNumber;
    /**
     * secondClassHour and fourClassHours are independent int counts that read 0 when absent.
     */
    private int secondClassHour;
    private int fourClassHours;
    /**
     * createDate and updateDate are Strings that no setter refreshes; a change elsewhere here
     * leaves updateDate as it was until the caller sets it.
     */
    private String  createDate;
    private String  updateDate;

    /**
     * topping is an int paired with the toppingTime String; setting one does not touch the other.
     */
    private int topping;
    private String toppingTime;

    private String registerState;
    private String studentStatus;
    private String remarks;
    /**
     * makeupNum is a String, so any count in it needs parsing before arithmetic.
     */
    private String makeupNum;
    /**
     * userId is a String here, while StudentResultsDTO stores userId as an int.
     */
    private String userId;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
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

    public int getDriverSchoolId() {
        return driverSchoolId;
    }

    public void setDriverSchoolId(int driverSchoolId) {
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

    public int getSecondClassHour() {
        return secondClassHour;
    }

    public void setSecondClassHour(int secondClassHour) {
        this.secondClassHour = secondClassHour;
    }

    public int getFourClassHours() {
        return fourClassHours;
    }

    public void setFourClassHours(int fourClassHours) {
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

    public String getRegisterState() {
        return registerState;
    }

    public void setRegisterState(String registerState) {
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
}
