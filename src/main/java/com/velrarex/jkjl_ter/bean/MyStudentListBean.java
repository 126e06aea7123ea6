/*
 * Serializable record for one student row, with a selection flag. Several getters are named unlike
 * their fields: getName returns xingMing, getAvatar headImage and getPhoneNumber phone.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class MyStudentListBean implements Serializable {

    /**
     * addTime is a string here, unlike the long addTime in CardTrainClazzBean.
     */
    private String addTime;
    private String coachYouHuiQuan;
    private int examType;
    private String headImage;
    private int id;
    private String phone;
    private int uid;
    private String xingMing;
    /**
     * pinYin is stored as given; nothing here derives it from xingMing.
     */
    private String pinYin;

    /**
     * No constructor sets this; it starts false and changes only through setSelect.
     */
    private boolean isSelect;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCoachYouHuiQuan() {
        return coachYouHuiQuan;
    }

    public void setCoachYouHuiQuan(String coachYouHuiQuan) {
        this.coachYouHuiQuan = coachYouHuiQuan;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return xingMing;
    }

    public String getAvatar() {
        return headImage;
    }

    public String getPhoneNumber() {
        return phone;
    }

    /**
     * Despite its name, this returns the int examType, not a string.
     */
    public int getSubjectName() {
        return examType;
    }


    public void setXingMing(String xingMing) {
        this.xingMing = xingMing;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setId(int id) {
        this.id = id;
    }
}
