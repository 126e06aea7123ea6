/*
 * Holds one profit list item: an id, a title, a settlement cycle, a maximum revenue, an image
 * address and an add time. It has plain getters and setters and no defaults, so unset strings read
 * as null.
 */
package com.velrarex.jkjl_ter.bean;

public class ProfitListDTO {
    private int id;

    private String title;

    private String settlementCycle;

    /**
     * Kept as a String, so parse it before comparing or adding it.
     */
    private String maximumRevenue;

    private String imageUrl;

    /**
     * Typed Object, so it holds whatever value was set, and callers must check its runtime type
     * before casting it.
     */
    private Object addTime;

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

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public String getMaximumRevenue() {
        return maximumRevenue;
    }

    public void setMaximumRevenue(String maximumRevenue) {
        this.maximumRevenue = maximumRevenue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getAddTime() {
        return addTime;
    }

    public void setAddTime(Object addTime) {
        this.addTime = addTime;
    }
}
