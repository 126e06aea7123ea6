/*
 * One city row with an int id and name, shortName and areaCode strings, stored as given.
 */
package com.velrarex.jkjl_ter.bean;

public class CityListDTO {

    private int id;
    private String name;
    private String shortName;
    /**
     * Kept as text, so leading zeros survive; "012" would become 12 as an int.
     */
    private String areaCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
