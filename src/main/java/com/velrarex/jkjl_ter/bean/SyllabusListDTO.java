/*
 * Pairs a title with richText, a string that is stored unchanged and not parsed or rendered here.
 */
package com.velrarex.jkjl_ter.bean;

public class SyllabusListDTO {

    private String title;
    private String richText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }
}
