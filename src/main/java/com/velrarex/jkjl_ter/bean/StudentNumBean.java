/*
 * Wraps one StudentNumDTO in data on top of BaseCode; data is null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class StudentNumBean extends BaseCode{
    private StudentNumDTO data;

    public StudentNumDTO getData() {
        return data;
    }

    public void setData(StudentNumDTO data) {
        this.data = data;
    }
}
