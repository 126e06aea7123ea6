/*
 * Serializable row that mixes int counters, String scores and times, and id fields for one result
 * entry. Ints default to 0 and Strings to null. Nothing links the fields, so any total or ratio
 * has to be worked out by the caller.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class StudentResultsDTO implements Serializable {

    private String name;

    /**
     * errorExam, rightExam and notDoneExam are separate counts, and no code keeps their sum equal
     * to any total. For example, 3, 45 and 2 are stored as given, with no check that they add up
     * to 50.
     */
    private int errorExam;//错题

    private int rightExam;//对题

    private int notDoneExam;

    /**
     * Scores are Strings, so averaging or comparing them needs parsing first. As text, "100" sorts
     * before "90", the reverse of their numeric order.
     */
    private String examScore;

    private String averageScore;//考试平均分数
    private String doTime;//测验时间
    private int examType;

    private int recordType;

    private String recordTitle;//分类名

    /**
     * uid and userId are both ints here, while StudentVo keeps userId as a String, so moving an id
     * between the two needs conversion.
     */
    private int uid;

    private int userId;

    /**
     * scoreList is one String, not a List; any splitting into entries is left to the caller.
     */
    private String scoreList;

    private String headerImage;

    private String addTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public String getScoreList() {
        return scoreList;
    }

    public void setScoreList(String scoreList) {
        this.scoreList = scoreList;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getErrorExam() {
        return errorExam;
    }

    public void setErrorExam(int errorExam) {
        this.errorExam = errorExam;
    }

    public int getRightExam() {
        return rightExam;
    }

    public void setRightExam(int rightExam) {
        this.rightExam = rightExam;
    }

    public int getNotDoneExam() {
        return notDoneExam;
    }

    public void setNotDoneExam(int notDoneExam) {
        this.notDoneExam = notDoneExam;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getDoTime() {
        return doTime;
    }

    public void setDoTime(String doTime) {
        this.doTime = doTime;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }
}
