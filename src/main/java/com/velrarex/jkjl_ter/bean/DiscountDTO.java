/*
 * Discount entry with type and title strings and an int state, whose meanings are not defined
 * here; state reads 0 until set.
 */
package com.velrarex.jkjl_ter.bean;

public class DiscountDTO {

    private String type;
    private String title;
    private int state;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
