/*
 * One booked entry with the student's id, name, phone and image string, the time window as
 * strings, and int subject and state codes. Values are stored as given with no checks.
 */
package com.velrarex.jkjl_ter.bean;

public class AppoinCourseListDTO {

    /**
     * The record's own id, separate from stuId; the two are not interchangeable.
     */
    private int id;
    private int stuId;
    private String name;
    private String phone;
    /**
     * Named headerImage here but headImage in AppUserDTO, so mapping code must use each name as it
     * stands.
     */
    private String headerImage;
    private String time;
    private String startTime;
    private String endTime;
    /**
     * An int here, while ExamArrangeDTO keeps subject as a String.
     */
    private int subject;
    private String project;
    /**
     * Raw int code, 0 until set.
     */
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStuId() {
        return stuId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
