/*
 * Carries a list of TeachingVideoDTO entries in a field named data rather than list, adding
 * nothing else to BaseCode.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class TeachingVideoBean extends BaseCode {

    private List<TeachingVideoDTO> data;

    public List<TeachingVideoDTO> getData() {
        return data;
    }

    public void setData(List<TeachingVideoDTO> data) {
        this.data = data;
    }
}
