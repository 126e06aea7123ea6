/*
 * Holds one dictLabel string, the only value a row of this type carries.
 */
package com.velrarex.jkjl_ter.bean;

public class ClassTypeListDTO {

    private String dictLabel;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }
}
