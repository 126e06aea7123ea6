/*
 * Field address record with an id, a title, addressInfo and coordinates, all stored as given.
 */
package com.velrarex.jkjl_ter.bean;

public class FieldAddressDTO {

    private int id;
    private String title;
    /**
     * Named addressInfo here but address in FieldDTO.
     */
    private String addressInfo;
    /**
     * Latitude and longitude are strings, so callers must parse them and handle null before any
     * map use.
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

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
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
