/*
 * Exam arrangement record: the exam time, the subject, the field's id, name, car model and
 * address, a number, the student ids and names, and remarks. Every field but id is a String.
 */
package com.velrarex.jkjl_ter.bean;

public class ExamArrangeDTO {

    private int id;
    /**
     * Text only; parse it before comparing times.
     */
    private String examinationTime;
    /**
     * A String here, while the course DTOs use an int subject.
     */
    private String subject;
    /**
     * A String, while FieldDTO has an int id, so matching the two needs a conversion.
     */
    private String fieldId;
    private String fieldName;
    private String fieldCarModel;
    private String fieldAddress;
    private String number;
    /**
     * stuIds and stuNames are separate strings, and nothing keeps their entries aligned.
     */
    private String stuIds;
    private String stuNames;
    private String remarks;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExaminationTime() {
        return examinationTime;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldCarModel() {
        return fieldCarModel;
    }

    public void setFieldCarModel(String fieldCarModel) {
        this.fieldCarModel = fieldCarModel;
    }

    public String getFieldAddress() {
        return fieldAddress;
    }

    public void setFieldAddress(String fieldAddress) {
        this.fieldAddress = fieldAddress;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStuIds() {
        return stuIds;
    }

    public void setStuIds(String stuIds) {
        this.stuIds = stuIds;
    }

    public String getStuNames() {
        return stuNames;
    }

    public void setStuNames(String stuNames) {
        this.stuNames = stuNames;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
