/*
 * Holds one subject's summary of hour figures as plain mutable state. Each numeric figure sits
 * beside a String counterpart, and a list of GlHourTypeInfo rows carries the per-type breakdown.
 * No method computes, checks or converts anything: getters return the stored field and setters
 * overwrite it. A number and its String counterpart therefore agree only if the caller sets both.
 * Because the class is Serializable, the List held in hourTypeInfo must itself be a serializable
 * implementation at runtime for the object to serialize.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class GlHourStuClassDTO implements Serializable {

    /**
     * A plain flag that defaults to false and is not linked to any other field here. The boolean
     * getter uses the isOpen form rather than getOpen.
     */
    private boolean open;

    /**
     * The int code and subjectDesc are stored independently, so changing one leaves the other as
     * it was. Until set, the code is 0 and the text is null.
     */
    private int subject;
    private String subjectDesc;
    /**
     * Three separate fields hold status as an int, as a code string and as a description. Nothing
     * here makes them describe the same state.
     */
    private int status;
    private String statusCode;
    private String statusDesc;
    private String appointmentStatus; //预约状态
    private String  qualifiedmileageDesc;
    private int qualifiedtime ;
    private String qualifiedtimeDesc ;
    private int standardtime ;
    private String standardtimeDesc ;
    private int duration ;
    private String durationDesc  ;
    private String effRate;
    private String fullRate;
    /**
     * These flags are ints rather than booleans, and any int value is accepted. Their getters use
     * the getIs prefix, so frameworks that map by bean name see them as isValid and isSubmit
     * properties.
     */
    private int isValid;
    private int isSubmit;
    /**
     * This is the only double among the figures. Its String counterpart, qualifiedmileageDesc, is
     * declared separately above.
     */
    private double qualifiedmileage;

    /**
     * Stays null until setHourTypeInfo is called. A caller iterating it must handle null.
     */
    private List<GlHourTypeInfo> hourTypeInfo;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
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

    public List<GlHourTypeInfo> getHourTypeInfo() {
        return hourTypeInfo;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list, or to the
     * one returned by getHourTypeInfo, show up in this object.
     */
    public void setHourTypeInfo(List<GlHourTypeInfo> hourTypeInfo) {
        this.hourTypeInfo = hourTypeInfo;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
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

    public String getEffRate() {
        return effRate;
    }

    public void setEffRate(String effRate) {
        this.effRate = effRate;
    }

    public String getFullRate() {
        return fullRate;
    }

    public void setFullRate(String fullRate) {
        this.fullRate = fullRate;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }
}
