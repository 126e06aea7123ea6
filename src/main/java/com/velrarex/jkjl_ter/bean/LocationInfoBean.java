/*
 * Holds one resolved location: city, province, district and city code as strings, plus longitude
 * and latitude as doubles. The no-arg constructor leaves the strings null and both coordinates
 * 0.0. The six-argument one sets every field at once.
 */
package com.velrarex.jkjl_ter.bean;

public class LocationInfoBean {

    private String city;
    private String province;
    private String district;
    private double longitude;
    private double latitude;
    private String cityCode;

    public LocationInfoBean() {
    }

    /**
     * Longitude comes before latitude here. Both are double, so swapping them at a call site still
     * compiles but stores the coordinates reversed.
     */
    public LocationInfoBean(String city, String province, String district, double longitude, double latitude, String cityCode) {
        this.city = city;
        this.province = province;
        this.district = district;
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
