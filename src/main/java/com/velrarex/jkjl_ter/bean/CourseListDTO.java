/*
 * Course slot summary with an int id, date and start and end strings, subject and project, and
 * capacity and sign-up counts with a names string. It has no coach id, state or phone, unlike
 * AppoinCarDTO.
 */
package com.velrarex.jkjl_ter.bean;

public class CourseListDTO {

    private int id;
    private String time;
    private String startTime;
    private String endTime;
    /**
     * An int code, 0 until set.
     */
    private int subject;
    private String project;
    /**
     * peopleNumber and baomingNumber are independent ints; nothing checks one against the other.
     */
    private int peopleNumber;
    private int baomingNumber;
    /**
     * A single string; splitting it into separate names is up to the caller.
     */
    private String names;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }
}
