/*
 * Carries one student training record as mutable fields. It holds the student name, subject and
 * subject code, start and end times as text, several int durations each paired with a display
 * string, valid mileage, a recheck reason and photo references. Every method is a direct getter or
 * setter with no validation or derivation. Photo references are held in two independent forms,
 * three single string fields and the imgs list, and nothing copies values between them.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class GlHourStuLogDTO implements Serializable {

    /**
     * A flag that defaults to false and is independent of the record data.
     */
    private boolean open;

    private String stuName;
    private int subject;
    private String subjectDesc;
    private String subjcode;
    private String subjcodeDesc;
    /**
     * Times are kept as Strings with no parsing or ordering check. An end before the start, or
     * text that is not a time, is stored exactly as given.
     */
    private String starttime;
    private String starttimeDesc;
    private String endtime;
    private String endtimeDesc;
    /**
     * All durations are ints that default to 0. The class enforces no relation between them, for
     * example that validtime does not exceed duration.
     */
    private int duration;
    private String durationDesc;
    private int validtime;
    private String validtimeDesc;
    private int rechecktime;
    private String rechecktimeDesc;
    private int lastinstancetime;
    private String lastinstancetimeDesc;
    /**
     * A double that defaults to 0.0, with no String counterpart in this class unlike most figures
     * here.
     */
    private double validmileage;
    /**
     * The reason and its description are two separate Strings, and neither is derived from the
     * other.
     */
    private String recheckreason;
    private String recheckreasonDesc;

    /**
     * Three fixed slots that are null until set. They cover at most three entries, while imgs can
     * hold any number.
     */
    private String photourl1;
    private String photourl2;
    private String photourl3;

    /**
     * Stays null until setImgs is called. Callers must check for null before iterating.
     */
    private List<String> imgs;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public String getSubjcode() {
        return subjcode;
    }

    public void setSubjcode(String subjcode) {
        this.subjcode = subjcode;
    }

    public String getSubjcodeDesc() {
        return subjcodeDesc;
    }

    public void setSubjcodeDesc(String subjcodeDesc) {
        this.subjcodeDesc = subjcodeDesc;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttimeDesc() {
        return starttimeDesc;
    }

    public void setStarttimeDesc(String starttimeDesc) {
        this.starttimeDesc = starttimeDesc;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtimeDesc() {
        return endtimeDesc;
    }

    public void setEndtimeDesc(String endtimeDesc) {
        this.endtimeDesc = endtimeDesc;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDurationDesc() {
        return durationDesc;
    }

    public void setDurationDesc(String durationDesc) {
        this.durationDesc = durationDesc;
    }

    public int getValidtime() {
        return validtime;
    }

    public void setValidtime(int validtime) {
        this.validtime = validtime;
    }

    public String getValidtimeDesc() {
        return validtimeDesc;
    }

    public void setValidtimeDesc(String validtimeDesc) {
        this.validtimeDesc = validtimeDesc;
    }

    public int getRechecktime() {
        return rechecktime;
    }

    public void setRechecktime(int rechecktime) {
        this.rechecktime = rechecktime;
    }

    public String getRechecktimeDesc() {
        return rechecktimeDesc;
    }

    public void setRechecktimeDesc(String rechecktimeDesc) {
        this.rechecktimeDesc = rechecktimeDesc;
    }

    public int getLastinstancetime() {
        return lastinstancetime;
    }

    public void setLastinstancetime(int lastinstancetime) {
        this.lastinstancetime = lastinstancetime;
    }

    public String getLastinstancetimeDesc() {
        return lastinstancetimeDesc;
    }

    public void setLastinstancetimeDesc(String lastinstancetimeDesc) {
        this.lastinstancetimeDesc = lastinstancetimeDesc;
    }

    public double getValidmileage() {
        return validmileage;
    }

    public void setValidmileage(double validmileage) {
        this.validmileage = validmileage;
    }

    public String getRecheckreason() {
        return recheckreason;
    }

    public void setRecheckreason(String recheckreason) {
        this.recheckreason = recheckreason;
    }

    public String getRecheckreasonDesc() {
        return recheckreasonDesc;
    }

    public void setRecheckreasonDesc(String recheckreasonDesc) {
        this.recheckreasonDesc = recheckreasonDesc;
    }

    public String getPhotourl1() {
        return photourl1;
    }

    public void setPhotourl1(String photourl1) {
        this.photourl1 = photourl1;
    }

    public String getPhotourl2() {
        return photourl2;
    }

    public void setPhotourl2(String photourl2) {
        this.photourl2 = photourl2;
    }

    public String getPhotourl3() {
        return photourl3;
    }

    public void setPhotourl3(String photourl3) {
        this.photourl3 = photourl3;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getImgs.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
