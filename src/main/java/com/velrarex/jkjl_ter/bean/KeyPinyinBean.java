/*
 * Abstract base that adds one String, baseIndexPinyin, to the tag it inherits from KeyTagBean and
 * declares IIndexTargetInterface; instances come only from subclasses.
 */
package com.velrarex.jkjl_ter.bean;

import com.velrarex.jkjl_ter.utils.IIndexTargetInterface;

/**
 * 索引--兼容拼音
 */
public abstract class KeyPinyinBean extends KeyTagBean implements IIndexTargetInterface {
    /**
     * 用以做汉字匹配
     */
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

}
