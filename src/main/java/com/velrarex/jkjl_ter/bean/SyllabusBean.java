/*
 * Extends BaseCode with data as a list of SyllabusDTO; the list is stored and returned by
 * reference.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class SyllabusBean extends BaseCode{
    private List<SyllabusDTO> data;

    public List<SyllabusDTO> getData() {
        return data;
    }

    public void setData(List<SyllabusDTO> data) {
        this.data = data;
    }
}
