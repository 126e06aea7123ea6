/*
 * School record with an int id and fullName and address strings, none checked; the id reads 0
 * until set.
 */
package com.velrarex.jkjl_ter.bean;

public class DSchoolDTO {

    private int id;
    private String fullName;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
