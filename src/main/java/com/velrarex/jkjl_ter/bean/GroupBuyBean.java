/*
 * Extends BaseCode with one GroupBuyDTO in data, null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class GroupBuyBean extends BaseCode{


    private GroupBuyDTO data;

    public GroupBuyDTO getData() {
        return data;
    }

    public void setData(GroupBuyDTO data) {
        this.data = data;
    }
}
