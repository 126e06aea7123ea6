/*
 * Pairs an int key with a String value. The no-arg constructor leaves key at 0 and value null, and
 * the two-arg one sets both at once.
 */
package com.velrarex.jkjl_ter.bean;

public class HoursMapDTO {

    private int key;
    private String value;

    public HoursMapDTO() {
    }

    public HoursMapDTO(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
