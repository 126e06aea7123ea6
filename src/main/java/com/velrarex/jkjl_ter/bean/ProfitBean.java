/*
 * Holds profit figures directly on the BaseCode response, not inside a body: two double amounts,
 * plus an image, a phone, an id and a third amount as strings. No getter substitutes a default, so
 * the String values can be null and the doubles read 0.0 when never set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class ProfitBean extends BaseCode {

    private double weiTixianMoney;

    private String fenxiaoImage;

    private double shmoney;

    private String phone;

    private String fenxiaoId;

    /**
     * Unlike weiTixianMoney and shmoney this amount is a String, so it must be parsed before it
     * can be added to or compared with the double fields.
     */
    private String yiTixianMoney;

    public double getWeiTixianMoney() {
        return weiTixianMoney;
    }

    public void setWeiTixianMoney(double weiTixianMoney) {
        this.weiTixianMoney = weiTixianMoney;
    }

    public String getFenxiaoImage() {
        return fenxiaoImage;
    }

    public void setFenxiaoImage(String fenxiaoImage) {
        this.fenxiaoImage = fenxiaoImage;
    }

    public double getShmoney() {
        return shmoney;
    }

    public void setShmoney(double shmoney) {
        this.shmoney = shmoney;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFenxiaoId() {
        return fenxiaoId;
    }

    public void setFenxiaoId(String fenxiaoId) {
        this.fenxiaoId = fenxiaoId;
    }

    public String getYiTixianMoney() {
        return yiTixianMoney;
    }

    public void setYiTixianMoney(String yiTixianMoney) {
        this.yiTixianMoney = yiTixianMoney;
    }
}
