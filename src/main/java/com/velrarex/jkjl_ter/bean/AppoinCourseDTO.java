/*
 * Groups one time string with its AppoinCourseListDTO entries; list stays null until setList runs,
 * so check before iterating.
 */
package com.velrarex.jkjl_ter.bean;

import java.util.List;

public class AppoinCourseDTO {

    private String time;
    private List<AppoinCourseListDTO> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AppoinCourseListDTO> getList() {
        return list;
    }

    public void setList(List<AppoinCourseListDTO> list) {
        this.list = list;
    }
}
