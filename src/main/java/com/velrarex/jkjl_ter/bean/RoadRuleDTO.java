/*
 * Serializable holder of one content string with a plain getter and setter.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class RoadRuleDTO implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
