package com.velrarex.jkjl_ter.bean;

import java.util.List;

public class GlHourStuDTO {

    private String stuName;
    private String sex;
    private String idcard;
    private String phone;
    private String stunum;
    private String status;
    private String schoolName;
    private String area;
    private String trainType;
    private String businessType;
    private String signupDate;
    private String createTime;
    private String nextSubject;
    private String photo;
    private String lastDate;
    private String latestTime;
    private List<GlHourStuStageDTO> stageInfo;
    private List<GlHourStuClassDTO> classInfo;

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStunum() {
        return stunum;
    }

    public void setStunum(String stunum) {
        this.stunum = stunum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSignupDate() {
        return signupDate;
    }

    public void setSignupDate(String signupDate) {
        this.signupDate = signupDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNextSubject() {
        return nextSubject;
    }

    public void setNextSubject(String nextSubject) {
        this.nextSubject = nextSubject;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public List<GlHourStuStageDTO> getStageInfo() {
        return stageInfo;
    }

    public void setStageInfo(List<GlHourStuStageDTO> stageInfo) {
        this.stageInfo = stageInfo;
    }

    public List<GlHourStuClassDTO> getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(List<GlHourStuClassDTO> classInfo) {
        this.classInfo = classInfo;
    }
}
