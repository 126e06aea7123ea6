/*
 * Pairs a clickDate string with an int count. count is 0 and clickDate null until they are set.
 */
package com.velrarex.jkjl_ter.bean;

public class RestListDTO {

    private String clickDate;
    private int count;

    public String getClickDate() {
        return clickDate;
    }

    public void setClickDate(String clickDate) {
        this.clickDate = clickDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
