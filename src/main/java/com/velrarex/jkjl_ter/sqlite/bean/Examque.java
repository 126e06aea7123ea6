/*
 * Carries one record whose list of quizzes is stored as a JSON string in quizdata, which
 * getQuizList parses into Quiz objects each time it is called. The other members are plain stored
 * values with a getter and setter each, filled either field by field or through the
 * thirteen-argument constructor. recordTypeEnum is the only field with an initializer, so both
 * short constructors leave it as an empty string rather than null.
 */
package com.velrarex.jkjl_ter.sqlite.bean;

import com.dalvirex.baseproject.utils.JSONUtils;

import java.util.List;

public class Examque {

    private int id;
    private String time;
    private String custtime;
    private int exam_type;
    private int scroe;
    private String quizdata;
    private boolean isupload;
    private String uid;
    private String errorexam;
    private String rightexam;
    private String notdoneexam;
    private int recordType;
    /**
     * Starts as "" so a record built without the full constructor never hands out null here,
     * though the full constructor and the setter can still store null.
     */
    private String recordTypeEnum = "";

    public Examque() {
    }

    /**
     * Reads quizdata through JSONUtils on every call, and changes made to the returned list do not
     * alter the stored string, which only setQuizdata or the full constructor replaces.
     */
    public List<Quiz> getQuizList() {
        try {
            return JSONUtils.readListValue(quizdata, Quiz.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Examque(int id) {
        this.id = id;
    }

    /**
     * Parameters run in field declaration order, and recordTypeEnum is overwritten with whatever
     * is passed, null included.
     */
    public Examque(int id, String time, String custtime, int exam_type, int scroe, String quizdata, boolean isupload, String uid, String errorexam, String rightexam, String notdoneexam, int recordType,String recordTypeEnum) {
        this.id = id;
        this.time = time;
        this.custtime = custtime;
        this.exam_type = exam_type;
        this.scroe = scroe;
        this.quizdata = quizdata;
        this.isupload = isupload;
        this.uid = uid;
        this.errorexam = errorexam;
        this.rightexam = rightexam;
        this.notdoneexam = notdoneexam;
        this.recordType = recordType;
        this.recordTypeEnum = recordTypeEnum;
    }

    /**
     * The int id is widened to long on return while setId still takes an int, so ids above
     * Integer.MAX_VALUE cannot be stored.
     */
    public long getId() {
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

    public String getCusttime() {
        return custtime;
    }

    public void setCusttime(String custtime) {
        this.custtime = custtime;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getScroe() {
        return scroe;
    }

    public void setScroe(int scroe) {
        this.scroe = scroe;
    }

    public String getQuizdata() {
        return quizdata;
    }

    public void setQuizdata(String quizdata) {
        this.quizdata = quizdata;
    }

    public boolean getIsupload() {
        return isupload;
    }

    public void setIsupload(boolean isupload) {
        this.isupload = isupload;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getErrorexam() {
        return errorexam;
    }

    public void setErrorexam(String errorexam) {
        this.errorexam = errorexam;
    }

    public String getRightexam() {
        return rightexam;
    }

    public void setRightexam(String rightexam) {
        this.rightexam = rightexam;
    }

    public String getNotdoneexam() {
        return notdoneexam;
    }

    public void setNotdoneexam(String notdoneexam) {
        this.notdoneexam = notdoneexam;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordTypeEnum() {
        return recordTypeEnum;
    }

    public void setRecordTypeEnum(String recordTypeEnum) {
        this.recordTypeEnum = recordTypeEnum;
    }

    @Override
    public String toString() {
        return "Examque{" +
                "id=" + id +
                ", time='" + time + '\'' +
                ", custtime='" + custtime + '\'' +
                ", exam_type=" + exam_type +
                ", scroe=" + scroe +
                ", quizdata='" + quizdata + '\'' +
                ", isupload=" + isupload +
                ", uid='" + uid + '\'' +
                ", errorexam='" + errorexam + '\'' +
                ", rightexam='" + rightexam + '\'' +
                ", notdoneexam='" + notdoneexam + '\'' +
                ", recordType=" + recordType + '\'' +
                ", recordTypeEnum=" + recordTypeEnum +
                '}';
    }
}
