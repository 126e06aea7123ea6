/*
 * One income entry with an int id, a title, and price and time kept as strings. Each field is read
 * and written only through its plain getter and setter.
 */
package com.velrarex.jkjl_ter.bean;

public class IncomeDTO {

    private int id;
    private String title;
    private String price;
    private String time;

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
}
