/*
 * Wraps a single QuizNewDTO in data on top of BaseCode; data is null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class QuizNewBean extends BaseCode {
    private QuizNewDTO data;

    public QuizNewDTO getData() {
        return data;
    }

    public void setData(QuizNewDTO data) {
        this.data = data;
    }
}
