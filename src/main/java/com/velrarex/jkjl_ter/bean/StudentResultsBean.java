/*
 * Extends BaseCode with data as a list of StudentResultsDTO, rather than a single object as in
 * several sibling beans.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class StudentResultsBean extends BaseCode{
    private List<StudentResultsDTO> data;

    public List<StudentResultsDTO> getData() {
        return data;
    }

    public void setData(List<StudentResultsDTO> data) {
        this.data = data;
    }
}
