/*
 * Holds one content string, null until setContent is called.
 */
package com.velrarex.jkjl_ter.bean;

public class BriefIntroducDTO {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
