/*
 * City row for an indexed list: it extends KeyPinyinBean and returns cityPin from getTarget, so
 * the pinyin field, not city, drives the grouping.
 */
package com.velrarex.jkjl_ter.bean;

public class CityBean extends KeyPinyinBean {

    /**
     * A String id, unlike the int id in CityListDTO.
     */
    private String id;
    private String city;
    private String cityCode;
    private String cityPin;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityPin() {
        return cityPin;
    }

    public void setCityPin(String cityPin) {
        this.cityPin = cityPin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The index bar groups by cityPin (the first letter), so it must be set before the list is shown.
     */
    @Override
    public String getTarget() {
        // No fallback to city, so an unset cityPin returns null.
        return cityPin;
    }
}
