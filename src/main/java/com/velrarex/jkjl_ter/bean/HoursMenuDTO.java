/*
 * Pairs an int icon value with a title. The no-arg constructor leaves icon at 0 and title null,
 * and the two-arg one sets both.
 */
package com.velrarex.jkjl_ter.bean;

public class HoursMenuDTO {

    private int icon;
    private String title;

    public HoursMenuDTO() {
    }

    public HoursMenuDTO(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
