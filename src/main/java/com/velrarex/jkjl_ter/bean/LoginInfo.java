/*
 * Carries sixteen profile fields, including the coordinates, all as strings. Each has a plain
 * getter and setter, and none is validated.
 */
package com.velrarex.jkjl_ter.bean;

/**
 * Request body of perfectInformation (sent through Gson), not a reply.
 */
public class LoginInfo {

    /**
     * Gson uses these field names as JSON keys by default, so renaming a field changes the request
     * body unless an annotation keeps the old key. Gson also skips null fields by default, so an
     * unset field is left out rather than sent as null.
     */
    private String jklId;
    private String headPortrait;
    private String nickName;
    private String realName;
    /**
     * idCard and phone are kept as raw text, and nothing here checks their format or length.
     */
    private String idCard;
    private String phone;
    private String schoolId;
    private String schoolName;
    private String registrationPoint;
    private String city;
    private String cityCode;
    /**
     * Latitude and longitude are strings here, unlike the doubles in LocationInfoBean, so callers
     * must convert them; for example, String.valueOf(30.5) gives "30.5".
     */
    private String latitude;
    private String longitude;
    private String sex;
    /**
     * entryTime and lengthTeaching are strings too, so no date or number form is enforced before
     * sending.
     */
    private String entryTime;
    private String lengthTeaching;

    public String getJklId() {
        return jklId;
    }

    public void setJklId(String jklId) {
        this.jklId = jklId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getRegistrationPoint() {
        return registrationPoint;
    }

    public void setRegistrationPoint(String registrationPoint) {
        this.registrationPoint = registrationPoint;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getLengthTeaching() {
        return lengthTeaching;
    }

    public void setLengthTeaching(String lengthTeaching) {
        this.lengthTeaching = lengthTeaching;
    }
}
