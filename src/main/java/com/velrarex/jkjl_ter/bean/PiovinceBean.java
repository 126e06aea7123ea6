/*
 * Holds an int status, a msg string and a list of strings. arrayData stays null until it is set,
 * so callers must check it before iterating.
 */
package com.velrarex.jkjl_ter.bean;

import java.util.List;

/**
 * Not a BaseCode reply: this host answers with status (200 = ok) and arrayData.
 */
public class PiovinceBean {

    /**
     * status is 0 when the reply omits it, which does not match 200.
     */
    private int status;
    private String msg;
    private List<String> arrayData;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getArrayData() {
        return arrayData;
    }

    public void setArrayData(List<String> arrayData) {
        this.arrayData = arrayData;
    }
}
