/*
 * Exam field record with an int id, a title, an exam type, an address and string coordinates.
 * Values pass through with no validation.
 */
package com.velrarex.jkjl_ter.bean;

public class FieldDTO {

    private int id;
    private String title;
    /**
     * Free-form string; no allowed values are defined here.
     */
    private String examType;
    private String address;
    /**
     * Text coordinates; parse them before use and handle null or blank values.
     */
    private String latitude;
    private String longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
