/*
 * Holds one group-buy offer: an id, a title, two prices kept as strings, a rule text and an int
 * state, each behind a plain getter and setter.
 */
package com.velrarex.jkjl_ter.bean;

/**
 * The price is read from the key yprice, while updateCollageInfo posts it as yPrice.
 */
public class GroupBuyDTO {

    private String id;
    private String title;
    /**
     * Prices are strings, so any arithmetic needs parsing first and can fail on empty or malformed
     * text.
     */
    private String ptPrice;
    private String yprice;
    private String rule;
    /**
     * state is an int and stays 0 when the source leaves it out.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPtPrice() {
        return ptPrice;
    }

    public void setPtPrice(String ptPrice) {
        this.ptPrice = ptPrice;
    }

    public String getYprice() {
        return yprice;
    }

    public void setYprice(String yprice) {
        this.yprice = yprice;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
