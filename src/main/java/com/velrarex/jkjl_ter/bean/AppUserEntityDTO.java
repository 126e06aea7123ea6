/*
 * Mutable bean for one user's account and profile: contact and identity strings, a school id and
 * name, city and coordinates, registration point details, teaching details, and authentication and
 * photo fields. Each getter and setter passes the value through with no validation or conversion,
 * so every format is whatever the caller or deserializer supplied. Unlike AppUserDTO it is not
 * Serializable, so it cannot be put into an Intent as a Serializable extra as it stands.
 */
package com.velrarex.jkjl_ter.bean;

public class AppUserEntityDTO {

    /**
     * Reads 0 until set, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String phone;
    /**
     * Kept as a plain String behind a public getter; nothing here clears or masks it.
     */
    private String password;
    private String nickName;
    private String realName;
    private String headPortrait;
    private String sex;
    private String idCard;
    /**
     * Nothing keeps schoolId and schoolName consistent; each changes only through its own setter.
     */
    private int schoolId;
    private String schoolName;
    /**
     * city and cityCode are also independent, so updating one does not update the other.
     */
    private String city;
    private String cityCode;
    /**
     * Held as text, so callers must parse it, for example with Double.parseDouble, and handle null
     * or blank values first.
     */
    private String latitude;
    private String longitude;
    /**
     * The point, its title and its image are three separate strings with no link enforced between
     * them.
     */
    private String registrationPoint;
    private String registrationPointTitle;
    private String registrationPointImage;
    private String entryTime;
    /**
     * An int that defaults to 0 when never set.
     */
    private int lengthTeaching;
    /**
     * Free-form string; no set of allowed values is defined here.
     */
    private String environmentState;
    private String subject;
    private String personalProfile;
    private String frontPhoto;
    private String otherSidePhoto;
    /**
     * Plain string state; comparisons must match the exact text stored.
     */
    private String realNameAuthenticationState;
    /**
     * A String, unlike the int id field.
     */
    private String fenxiaoId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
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

    /**
     * Stores the text unchanged, with no range check against -90 to 90.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRegistrationPoint() {
        return registrationPoint;
    }

    public void setRegistrationPoint(String registrationPoint) {
        this.registrationPoint = registrationPoint;
    }

    public String getRegistrationPointTitle() {
        return registrationPointTitle;
    }

    public void setRegistrationPointTitle(String registrationPointTitle) {
        this.registrationPointTitle = registrationPointTitle;
    }

    public String getRegistrationPointImage() {
        return registrationPointImage;
    }

    public void setRegistrationPointImage(String registrationPointImage) {
        this.registrationPointImage = registrationPointImage;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public int getLengthTeaching() {
        return lengthTeaching;
    }

    public void setLengthTeaching(int lengthTeaching) {
        this.lengthTeaching = lengthTeaching;
    }

    public String getEnvironmentState() {
        return environmentState;
    }

    public void setEnvironmentState(String environmentState) {
        this.environmentState = environmentState;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public String getOtherSidePhoto() {
        return otherSidePhoto;
    }

    public void setOtherSidePhoto(String otherSidePhoto) {
        this.otherSidePhoto = otherSidePhoto;
    }

    public String getRealNameAuthenticationState() {
        return realNameAuthenticationState;
    }

    public void setRealNameAuthenticationState(String realNameAuthenticationState) {
        this.realNameAuthenticationState = realNameAuthenticationState;
    }

    public String getFenxiaoId() {
        return fenxiaoId;
    }

    public void setFenxiaoId(String fenxiaoId) {
        this.fenxiaoId = fenxiaoId;
    }
}
