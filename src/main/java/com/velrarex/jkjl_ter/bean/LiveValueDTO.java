/*
 * Value and label string pair, each held and returned unchanged through plain accessors with no
 * validation.
 */
package com.velrarex.jkjl_ter.bean;

public class LiveValueDTO {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
