/*
 * Holds one String tag that stays null until setBaseIndexTag runs and is returned unchanged by the
 * getter.
 */
package com.velrarex.jkjl_ter.bean;

/**
 * 索引标签
 */
public class KeyTagBean {

    //公共标志位,用以做汉字匹配
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
