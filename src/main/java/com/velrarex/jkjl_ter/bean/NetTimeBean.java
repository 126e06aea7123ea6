package com.velrarex.jkjl_ter.bean;

/**
 * Built locally from the Date header of a plain request, not parsed from a reply.
 */
public class NetTimeBean {

    private int status;
    private long data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
