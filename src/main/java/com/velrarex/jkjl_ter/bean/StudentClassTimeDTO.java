/*
 * Serializable holder of four String values: appointmentTimes, carPracticeClass, requirements and
 * subType. StudentInfoDTO keeps a list of these in appMyStuClassTimeList. Every field is text, so
 * any count or time in it needs parsing before use. All fields start null, and the setters store
 * their input unchanged.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class StudentClassTimeDTO implements Serializable {
    private String appointmentTimes;
    private String carPracticeClass;
    private String requirements;
    private String subType;

    public String getAppointmentTimes() {
        return appointmentTimes;
    }

    public void setAppointmentTimes(String appointmentTimes) {
        this.appointmentTimes = appointmentTimes;
    }

    public String getCarPracticeClass() {
        return carPracticeClass;
    }

    public void setCarPracticeClass(String carPracticeClass) {
        this.carPracticeClass = carPracticeClass;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
