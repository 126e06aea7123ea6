/*
 * Serializable booking slot record, so it can be put into an Intent or Bundle. It holds its times
 * as strings and its counts and codes as ints.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class AppoinCarDTO implements Serializable {

    private int id;
    /**
     * Reads 0 until set.
     */
    private int jlId;
    private String time;
    private String startTime;
    private String endTime;
    /**
     * Stored separately and never computed from startTime and endTime, so the three strings can
     * disagree.
     */
    private String allTime;
    private int subject;
    private String project;
    /**
     * Nothing enforces baomingNumber <= peopleNumber; both are set independently.
     */
    private int peopleNumber;
    private int baomingNumber;
    /**
     * Raw int code whose meanings are not defined here; 0 until set.
     */
    private int state;
    /**
     * ids and names are single strings; any splitting into separate entries is left to the caller.
     */
    private String ids;
    private String names;
    private String phone;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public int getBaomingNumber() {
        return baomingNumber;
    }

    public void setBaomingNumber(int baomingNumber) {
        this.baomingNumber = baomingNumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
