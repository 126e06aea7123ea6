package com.velrarex.jkjl_ter.bean;

/**
 * Tags of a student. The list is sent back as a JSON string in studentStatus (updateStudent).
 */
public class StudentStateDTO {

    private String title;
    private int type;
    private int state;

    public StudentStateDTO() {
    }

    public StudentStateDTO(String title, int type, int state) {
        this.title = title;
        this.type = type;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
