/*
 * Pairs a name with a select flag. The no-arg constructor leaves name null and select false, and
 * the two-arg one sets both.
 */
package com.velrarex.jkjl_ter.bean;

public class ProjectBean {

    private String name;
    private boolean select;

    public ProjectBean() {
    }

    public ProjectBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
