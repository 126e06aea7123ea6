/*
 * Response wrapper extending BaseCode that carries a single integer count in data.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class AccompanyCountBean extends BaseCode {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
