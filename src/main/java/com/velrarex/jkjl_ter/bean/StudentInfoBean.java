/*
 * Wraps one StudentInfoDTO in data on top of BaseCode; data is null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class StudentInfoBean extends BaseCode {
    private StudentInfoDTO data;

    public StudentInfoDTO getData() {
        return data;
    }

    public void setData(StudentInfoDTO data) {
        this.data = data;
    }
}
