/*
 * Holds four String fields, each already in text form. No numeric values are kept, so comparing or
 * summing these requires parsing the strings first.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class HourList implements Serializable {

    /**
     * Every field is null until its setter runs, and callers building labels from these must
     * handle null.
     */
    private String subjectStr;
    private String durationStr;
    private String qualifiedhoursStr;
    private String needfultimeStr;

    public String getSubjectStr() {
        return subjectStr;
    }

    public void setSubjectStr(String subjectStr) {
        this.subjectStr = subjectStr;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getQualifiedhoursStr() {
        return qualifiedhoursStr;
    }

    public void setQualifiedhoursStr(String qualifiedhoursStr) {
        this.qualifiedhoursStr = qualifiedhoursStr;
    }

    public String getNeedfultimeStr() {
        return needfultimeStr;
    }

    public void setNeedfultimeStr(String needfultimeStr) {
        this.needfultimeStr = needfultimeStr;
    }
}
