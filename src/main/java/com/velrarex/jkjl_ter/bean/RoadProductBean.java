/*
 * Extends BaseCode with one list of RoadProductDTO; getList returns the stored reference itself,
 * or null if it was never set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class RoadProductBean extends BaseCode{
    private List<RoadProductDTO> list;

    public List<RoadProductDTO> getList() {
        return list;
    }

    public void setList(List<RoadProductDTO> list) {
        this.list = list;
    }
}
