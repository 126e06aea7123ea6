/*
 * Serializable record of one exam entry: exam and handleDate as strings, an int score, and pass
 * kept as a string. Because pass is text, it must be compared as a string rather than read as a
 * boolean.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class SealDetail implements Serializable {

    private String exam;
    private String handleDate;
    private int score;
    private String pass;

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
