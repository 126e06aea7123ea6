/*
 * Serializable holder of one reduction offer: string id, type, hour time, two prices, start and
 * end times and content, plus an int state. Every value except state is text, so no arithmetic or
 * date logic happens here.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ReductionDTO implements Serializable {

    private String id;
    private String type;
    private String hourTime;
    /**
     * Both prices are strings, so comparing or subtracting them needs parsing first; for example,
     * "100" and "80" give a difference of 20 only after conversion.
     */
    private String originalPrice;
    private String reductionPrice;
    private String startTime;
    private String endTime;
    private String content;
    /**
     * state is an int and is 0 when it is not set.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHourTime() {
        return hourTime;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getReductionPrice() {
        return reductionPrice;
    }

    public void setReductionPrice(String reductionPrice) {
        this.reductionPrice = reductionPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
