/*
 * Extends BaseCode with one list of RoadCarTypeDTO; getList returns the stored reference itself,
 * or null if it was never set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class RoadCarTypeBean extends BaseCode{
    private List<RoadCarTypeDTO> list;

    public List<RoadCarTypeDTO> getList() {
        return list;
    }

    public void setList(List<RoadCarTypeDTO> list) {
        this.list = list;
    }
}
