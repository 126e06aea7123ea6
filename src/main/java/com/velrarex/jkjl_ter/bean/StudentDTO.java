/*
 * Serializable record for one student, built from String fields plus four nested info objects and
 * three lists. StudentBean carries these records as its body list. Every date, number and status
 * here is text, so the caller must parse values before ordering or comparing them. The getters and
 * setters only read and write fields: nothing is validated, defaulted or copied. A list passed to
 * a setter therefore stays shared with the caller, and anything left unset reads as null.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class StudentDTO implements Serializable{

    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    private String status;
    private String address;
    private String applyLic;
    /**
     * cgNum and ygNum are kept as Strings, so leading zeros survive, but numeric comparison needs
     * parsing.
     */
    private String cgNum;
    private String gender;
    private String idcard;
    private String introducer;
    private String mphone;
    private String name;
    /**
     * oneExamDate, signupDate, slDate, threeFcDate and twoFcDate are plain Strings in whatever
     * format the setter received. String order matches date order only for a fixed-width,
     * year-first format.
     */
    private String oneExamDate;
    private String remark;
    private String signupDate;
    private String slDate;
    /**
     * stayAddress is a separate field from address; setting one leaves the other unchanged.
     */
    private String stayAddress;
    private String stuNum;
    private String threeFcDate;
    private String twoFcDate;
    private String ygNum;
    /**
     * The four nested objects are independent references; each setter replaces the whole object
     * rather than merging fields into it.
     */
    private ClassTypeInfo classTypeInfo;
    private SchoolZone schoolZone;
    private ThreeCoachInfo threeCoachInfo;
    private TwoCoachInfo twoCoachInfo;
    /**
     * The three lists read null when never set, so callers must guard against null as well as
     * empty before iterating.
     */
    private List<ChargeOrderDTO> chargeOrderList;
    private List<HourList> hourList;
    private List<SealDetail> sealDetailList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyLic() {
        return applyLic;
    }

    public void setApplyLic(String applyLic) {
        this.applyLic = applyLic;
    }

    public String getCgNum() {
        return cgNum;
    }

    public void setCgNum(String cgNum) {
        this.cgNum = cgNum;
    }

    public ClassTypeInfo getClassTypeInfo() {
        return classTypeInfo;
    }

    public void setClassTypeInfo(ClassTypeInfo classTypeInfo) {
        this.classTypeInfo = classTypeInfo;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignupDate() {
        return signupDate;
    }

    public void setSignupDate(String signupDate) {
        this.signupDate = signupDate;
    }

    public String getTwoFcDate() {
        return twoFcDate;
    }

    public void setTwoFcDate(String twoFcDate) {
        this.twoFcDate = twoFcDate;
    }

    public String getThreeFcDate() {
        return threeFcDate;
    }

    public void setThreeFcDate(String threeFcDate) {
        this.threeFcDate = threeFcDate;
    }

    public String getOneExamDate() {
        return oneExamDate;
    }

    public void setOneExamDate(String oneExamDate) {
        this.oneExamDate = oneExamDate;
    }

    public String getStayAddress() {
        return stayAddress;
    }

    public void setStayAddress(String stayAddress) {
        this.stayAddress = stayAddress;
    }

    public String getStuNum() {
        return stuNum;
    }

    public void setStuNum(String stuNum) {
        this.stuNum = stuNum;
    }

    public ThreeCoachInfo getThreeCoachInfo() {
        return threeCoachInfo;
    }

    public void setThreeCoachInfo(ThreeCoachInfo threeCoachInfo) {
        this.threeCoachInfo = threeCoachInfo;
    }

    public TwoCoachInfo getTwoCoachInfo() {
        return twoCoachInfo;
    }

    public void setTwoCoachInfo(TwoCoachInfo twoCoachInfo) {
        this.twoCoachInfo = twoCoachInfo;
    }

    public String getYgNum() {
        return ygNum;
    }

    public void setYgNum(String ygNum) {
        this.ygNum = ygNum;
    }

    public SchoolZone getSchoolZone() {
        return schoolZone;
    }

    public void setSchoolZone(SchoolZone schoolZone) {
        this.schoolZone = schoolZone;
    }

    public String getSlDate() {
        return slDate;
    }

    public void setSlDate(String slDate) {
        this.slDate = slDate;
    }

    /**
     * Returns the live list, so adding to it changes this object's state as well as the caller's.
     */
    public List<ChargeOrderDTO> getChargeOrderList() {
        return chargeOrderList;
    }

    public void setChargeOrderList(List<ChargeOrderDTO> chargeOrderList) {
        this.chargeOrderList = chargeOrderList;
    }

    public List<HourList> getHourList() {
        return hourList;
    }

    public void setHourList(List<HourList> hourList) {
        this.hourList = hourList;
    }

    public List<SealDetail> getSealDetailList() {
        return sealDetailList;
    }

    public void setSealDetailList(List<SealDetail> sealDetailList) {
        this.sealDetailList = sealDetailList;
    }
}
