/*
 * Serializable record for one class. Its setters are named after the fields, but its getters are
 * not: getClazzType reads className, getCarType jiaZhaoLeiXing, getMoney classPrice,
 * getHowManyPeople peapleNum, getClazzDescription remark and getTransportType jieSongFangShi.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class CardTrainClazzBean implements Serializable {

    private String className;      //班级名称
    private String jiaZhaoLeiXing;    // 准驾类型
    /**
     * Price and people count are strings, so they must be parsed before any arithmetic.
     */
    private String classPrice;     //    费用
    private String peapleNum;     //     人数
    private String remark;     //      介绍
    /**
     * addTime and id are the only fields that are not strings, and they default to 0 when never
     * set.
     */
    private long addTime;
    private int id;
    private String jieSongFangShi;   //   接送规则

    /**
     * Because the getter and setter names differ, JavaBeans introspection sees a read-only
     * transportType and a write-only jieSongFangShi rather than one property.
     */
    public String getTransportType() {
        return jieSongFangShi;
    }

    public int getId() {
        return id;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setJiaZhaoLeiXing(String jiaZhaoLeiXing) {
        this.jiaZhaoLeiXing = jiaZhaoLeiXing;
    }

    public void setClassPrice(String classPrice) {
        this.classPrice = classPrice;
    }

    public void setPeapleNum(String peapleNum) {
        this.peapleNum = peapleNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJieSongFangShi(String jieSongFangShi) {
        this.jieSongFangShi = jieSongFangShi;
    }

    public String getHowManyPeople() {
        return peapleNum;
    }

    public String getClazzDescription() {
        return remark;
    }

    public String getClazzType() {
        return className;
    }

    public String getCarType() {
        return jiaZhaoLeiXing;
    }

    public String getMoney() {
        return classPrice;
    }
}
