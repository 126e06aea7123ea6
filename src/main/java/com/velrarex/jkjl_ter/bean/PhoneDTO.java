/*
 * Holds a name, a phone number, a type and cityPin, and supplies cityPin as the target that
 * KeyPinyinBean asks for through getTarget.
 */
package com.velrarex.jkjl_ter.bean;

public class PhoneDTO extends KeyPinyinBean {
    private String type;
    private String cityPin;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCityPin() {
        return cityPin;
    }

    public void setCityPin(String cityPin) {
        this.cityPin = cityPin;
    }

    /**
     * These are ordinary fields even though they are declared after methods; the two-argument
     * constructor fills only these two.
     */
    private String name;
    private String telPhone;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public PhoneDTO() {
    }

    public PhoneDTO(String name, String telPhone) {
        this.name = name;

        this.telPhone = telPhone;
    }

    /**
     * Neither constructor sets cityPin, so this returns null until setCityPin is called; set it
     * before any code reads the target.
     */
    @Override
    public String getTarget() {
        return cityPin;
    }
}
