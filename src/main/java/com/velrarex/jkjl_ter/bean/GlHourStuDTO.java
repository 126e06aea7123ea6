/*
 * Extends GlHourStudentDTO, so one object carries every inherited student field plus these strings
 * and two nested lists. It is Serializable through its parent.
 */
package com.velrarex.jkjl_ter.bean;

import java.util.List;

public class GlHourStuDTO extends GlHourStudentDTO {

    private String nextSubject;
    private String photo;
    /**
     * lastDate and latestTime are kept as plain text, and nothing here parses them or checks their
     * format.
     */
    private String lastDate;
    private String latestTime;
    /**
     * Both lists stay null until a setter or deserializer fills them, so callers must check for
     * null before iterating.
     */
    private List<GlHourStuStageDTO> stageInfo;
    private List<GlHourStuClassDTO> classInfo;

    public String getNextSubject() {
        return nextSubject;
    }

    public void setNextSubject(String nextSubject) {
        this.nextSubject = nextSubject;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public List<GlHourStuStageDTO> getStageInfo() {
        return stageInfo;
    }

    public void setStageInfo(List<GlHourStuStageDTO> stageInfo) {
        this.stageInfo = stageInfo;
    }

    public List<GlHourStuClassDTO> getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(List<GlHourStuClassDTO> classInfo) {
        this.classInfo = classInfo;
    }
}
