/*
 * Serializable base for API replies: fastjson fills the numeric code and the message through the
 * setters, and callers treat code 0 as success.
 */
package com.dalvirex.baseproject;

import java.io.Serializable;

/**
 * 接口返回的基类: code 为 0 时成功, msg 为提示信息
 */
public class BaseCode implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
