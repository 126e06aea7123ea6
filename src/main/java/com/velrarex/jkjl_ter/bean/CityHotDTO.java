/*
 * City entry for the hot list, built either with the no-argument constructor and setters or with
 * the three-argument constructor.
 */
package com.velrarex.jkjl_ter.bean;

/**
 * Hot city chip; a lower priority sorts first.
 */
public class CityHotDTO {

    private int priority;
    private String cityCode;
    private String city;

    public CityHotDTO() {
    }

    /**
     * cityCode and city are both Strings, so swapped arguments still compile; keep the priority,
     * cityCode, city order.
     */
    public CityHotDTO(int priority, String cityCode, String city) {
        this.priority = priority;
        this.cityCode = cityCode;
        this.city = city;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
