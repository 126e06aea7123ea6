/*
 * One video entry: an int id plus title, url, type and cartype, all strings. Nothing here checks
 * the URL or limits type and cartype to known values, so they hold whatever text is set.
 */
package com.velrarex.jkjl_ter.bean;

public class TeachingVideoDTO {

    private int id;
    private String title;
    private String url;
    private String type;
    private String cartype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }
}
