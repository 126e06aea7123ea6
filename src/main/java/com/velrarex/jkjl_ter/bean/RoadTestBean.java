/*
 * Wraps one RoadTestDTO in data on top of BaseCode; data is null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class RoadTestBean extends BaseCode{
    private RoadTestDTO data;

    public RoadTestDTO getData() {
        return data;
    }

    public void setData(RoadTestDTO data) {
        this.data = data;
    }
}
