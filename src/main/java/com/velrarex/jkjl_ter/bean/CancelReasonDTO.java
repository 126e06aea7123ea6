/*
 * Pairs an int id with a text in data; the id reads 0 until set, the same as a real zero.
 */
package com.velrarex.jkjl_ter.bean;

public class CancelReasonDTO {

    private int id;
    private String data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
