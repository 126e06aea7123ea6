/*
 * Course time template for a coach: id, jlId, start, end and allTime strings, subject, project and
 * peopleNumber. It matches AppoinCarDTO without time, baomingNumber, state, ids, names and phone.
 */
package com.velrarex.jkjl_ter.bean;

public class CourseTimeDTO {

    private int id;
    /**
     * Reads 0 until set.
     */
    private int jlId;
    private String startTime;
    private String endTime;
    /**
     * Not derived from startTime and endTime; whatever was set is returned.
     */
    private String allTime;
    private int subject;
    private String project;
    /**
     * An int that defaults to 0.
     */
    private int peopleNumber;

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
}
