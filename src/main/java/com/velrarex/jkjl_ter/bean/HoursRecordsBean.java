/*
 * Wraps a list of QueryHoursDTO entries together with four Strings whose names begin with
 * gov12123, in a Serializable bean whose getters and setters store and return values with no
 * checks.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class HoursRecordsBean implements Serializable{

    private String gov12123IdCardNo;
    private String gov12123Name;
    private String gov12123Priovince;
    private String gov12123Mobile;
    /**
     * body keeps the list reference it is given, not a copy, so changes made through that
     * reference show up here; it is null until setBody runs, and serializing the bean succeeds
     * only if the list and its elements are serializable at runtime.
     */
    private List<QueryHoursDTO> body;

    public String getGov12123IdCardNo() {
        return gov12123IdCardNo;
    }

    public void setGov12123IdCardNo(String gov12123IdCardNo) {
        this.gov12123IdCardNo = gov12123IdCardNo;
    }

    public String getGov12123Name() {
        return gov12123Name;
    }

    public void setGov12123Name(String gov12123Name) {
        this.gov12123Name = gov12123Name;
    }

    public String getGov12123Priovince() {
        return gov12123Priovince;
    }

    public void setGov12123Priovince(String gov12123Priovince) {
        this.gov12123Priovince = gov12123Priovince;
    }

    public String getGov12123Mobile() {
        return gov12123Mobile;
    }

    public void setGov12123Mobile(String gov12123Mobile) {
        this.gov12123Mobile = gov12123Mobile;
    }

    public List<QueryHoursDTO> getBody() {
        return body;
    }

    public void setBody(List<QueryHoursDTO> body) {
        this.body = body;
    }


}
