/*
 * Gathers one StudentVo with three lists: StudentResultsDTO entries, ExamArrangeLogDTO entries and
 * StudentClassTimeDTO rows. Each field is set independently, so nothing ties the list entries to
 * the StudentVo or checks that they match. All fields start null and are stored by reference.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class StudentInfoDTO implements Serializable{
    private StudentVo jlAppStudentVo;
    /**
     * StudentResultsDTO also fills the data list of StudentResultsBean, so a change to that type
     * affects both.
     */
    private List<StudentResultsDTO> nkSubExamRecordVoList;
    private List<ExamArrangeLogDTO> jlAppExaminationArrangementLogVoList;
    private List<StudentClassTimeDTO> appMyStuClassTimeList;

    public StudentVo getJlAppStudentVo() {
        return jlAppStudentVo;
    }

    public void setJlAppStudentVo(StudentVo jlAppStudentVo) {
        this.jlAppStudentVo = jlAppStudentVo;
    }

    public List<StudentResultsDTO> getNkSubExamRecordVoList() {
        return nkSubExamRecordVoList;
    }

    public void setNkSubExamRecordVoList(List<StudentResultsDTO> nkSubExamRecordVoList) {
        this.nkSubExamRecordVoList = nkSubExamRecordVoList;
    }

    public List<ExamArrangeLogDTO> getJlAppExaminationArrangementLogVoList() {
        return jlAppExaminationArrangementLogVoList;
    }

    public void setJlAppExaminationArrangementLogVoList(List<ExamArrangeLogDTO> jlAppExaminationArrangementLogVoList) {
        this.jlAppExaminationArrangementLogVoList = jlAppExaminationArrangementLogVoList;
    }

    public List<StudentClassTimeDTO> getAppMyStuClassTimeList() {
        return appMyStuClassTimeList;
    }

    public void setAppMyStuClassTimeList(List<StudentClassTimeDTO> appMyStuClassTimeList) {
        this.appMyStuClassTimeList = appMyStuClassTimeList;
    }
}
