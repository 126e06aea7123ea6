/*
 * One entry with an int id, price and time as strings, and an int state. Both ints are 0 and both
 * strings null until they are set.
 */
package com.velrarex.jkjl_ter.bean;

public class WithdChildDTO {

    private int id;
    private String price;
    private String time;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
