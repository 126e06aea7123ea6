/*
 * Serializable holder for two String values, errorRatio and schoolName. The ratio is kept as text,
 * so any arithmetic on it needs parsing first.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class QuizNewDTO implements Serializable{
    private String errorRatio;
    private String schoolName;

    public String getErrorRatio() {
        return errorRatio;
    }

    public void setErrorRatio(String errorRatio) {
        this.errorRatio = errorRatio;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
