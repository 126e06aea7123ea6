/*
 * Carries four int counters directly on a BaseCode subclass, not nested under a data field like
 * the other BaseCode beans here. Accessors are plain reads and writes.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class HomeNumBean extends  BaseCode{

    /**
     * Every counter defaults to 0, so an unset counter reads the same as a genuine zero. Any int
     * is accepted, including negatives.
     */
    private int todayAppointment;
    private int stuNum;
    private int monthExamination;
    private int todayExamination;

    public int getTodayAppointment() {
        return todayAppointment;
    }

    public void setTodayAppointment(int todayAppointment) {
        this.todayAppointment = todayAppointment;
    }

    public int getStuNum() {
        return stuNum;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    public int getMonthExamination() {
        return monthExamination;
    }

    public void setMonthExamination(int monthExamination) {
        this.monthExamination = monthExamination;
    }

    public int getTodayExamination() {
        return todayExamination;
    }

    public void setTodayExamination(int todayExamination) {
        this.todayExamination = todayExamination;
    }
}
