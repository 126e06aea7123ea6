/*
 * Holds one student's stage figures for a subject as mutable fields. Most values come as an int
 * plus a String counterpart: subject, record type, duration, qualified, unqualified, needful and
 * standard time, validity and check state. Qualified mileage is a double with its own String, and
 * warning reason, push time and appointment status are Strings. All methods simply read or
 * overwrite one field each, so keeping pairs consistent is up to whoever fills the object.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class GlHourStuStageDTO  implements Serializable {

    /**
     * The code and its description default to 0 and null and are set separately.
     */
    private int subject;
    private String subjectDesc;
    /**
     * Another independent int and description pair, with no mapping between them in this class.
     */
    private int rectype;
    private String rectypeDesc;
    /**
     * Each of these time figures is an int defaulting to 0. No sum or difference is computed, so
     * duration, qualifiedtime and unqualifiedhours need not add up unless the caller ensures it.
     */
    private int duration;
    private String durationDesc;
    private int qualifiedtime;
    private String qualifiedtimeDesc;
    private int unqualifiedhours;
    private String unqualifiedhoursDesc;
    /**
     * Stored like the other figures, with its int and text kept apart.
     */
    private int needfultime;
    private String needfultimeDesc;
    private int standardtime;
    private String standardtimeDesc;
    /**
     * A double defaulting to 0.0; its text form in qualifiedmileageDesc is not produced from it
     * here.
     */
    private double qualifiedmileage;
    private String qualifiedmileageDesc;
    /**
     * Both the raw reason and its description are free Strings, with no check that either is
     * present.
     */
    private String warnreason;
    private String warnreasonDesc;
    /**
     * Validity is an int and accepts any value. Its text sits in validDesc.
     */
    private int valid;
    private String validDesc ;
    /**
     * The description for ischeck is named checkDesc, not ischeckDesc, so bean-name mapping must
     * use that name.
     */
    private int ischeck;
    private String checkDesc;
    /**
     * Kept as a String and never parsed, so its format is whatever the producer supplies.
     */
    private String pushtime;
    /**
     * Appointment status is a String here, as in GlHourStuClassDTO, while hourStatus below is an
     * int with no text form.
     */
    private String appointmentStatus;

    /**
     * An int defaulting to 0, unrelated by code to valid, ischeck or appointmentStatus.
     */
    private int hourStatus;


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

    public int getRectype() {
        return rectype;
    }

    public void setRectype(int rectype) {
        this.rectype = rectype;
    }

    public String getRectypeDesc() {
        return rectypeDesc;
    }

    public void setRectypeDesc(String rectypeDesc) {
        this.rectypeDesc = rectypeDesc;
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

    public int getQualifiedtime() {
        return qualifiedtime;
    }

    public void setQualifiedtime(int qualifiedtime) {
        this.qualifiedtime = qualifiedtime;
    }

    public String getQualifiedtimeDesc() {
        return qualifiedtimeDesc;
    }

    public void setQualifiedtimeDesc(String qualifiedtimeDesc) {
        this.qualifiedtimeDesc = qualifiedtimeDesc;
    }

    public int getUnqualifiedhours() {
        return unqualifiedhours;
    }

    public void setUnqualifiedhours(int unqualifiedhours) {
        this.unqualifiedhours = unqualifiedhours;
    }

    public String getUnqualifiedhoursDesc() {
        return unqualifiedhoursDesc;
    }

    public void setUnqualifiedhoursDesc(String unqualifiedhoursDesc) {
        this.unqualifiedhoursDesc = unqualifiedhoursDesc;
    }

    public int getNeedfultime() {
        return needfultime;
    }

    public void setNeedfultime(int needfultime) {
        this.needfultime = needfultime;
    }

    public String getNeedfultimeDesc() {
        return needfultimeDesc;
    }

    public void setNeedfultimeDesc(String needfultimeDesc) {
        this.needfultimeDesc = needfultimeDesc;
    }

    public int getStandardtime() {
        return standardtime;
    }

    public void setStandardtime(int standardtime) {
        this.standardtime = standardtime;
    }

    public String getStandardtimeDesc() {
        return standardtimeDesc;
    }

    public void setStandardtimeDesc(String standardtimeDesc) {
        this.standardtimeDesc = standardtimeDesc;
    }

    public double getQualifiedmileage() {
        return qualifiedmileage;
    }

    public void setQualifiedmileage(double qualifiedmileage) {
        this.qualifiedmileage = qualifiedmileage;
    }

    public String getQualifiedmileageDesc() {
        return qualifiedmileageDesc;
    }

    public void setQualifiedmileageDesc(String qualifiedmileageDesc) {
        this.qualifiedmileageDesc = qualifiedmileageDesc;
    }

    public String getWarnreason() {
        return warnreason;
    }

    public void setWarnreason(String warnreason) {
        this.warnreason = warnreason;
    }

    public String getWarnreasonDesc() {
        return warnreasonDesc;
    }

    public void setWarnreasonDesc(String warnreasonDesc) {
        this.warnreasonDesc = warnreasonDesc;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getValidDesc() {
        return validDesc;
    }

    public void setValidDesc(String validDesc) {
        this.validDesc = validDesc;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getHourStatus() {
        return hourStatus;
    }

    public void setHourStatus(int hourStatus) {
        this.hourStatus = hourStatus;
    }
}
