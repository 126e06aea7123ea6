/*
 * One material entry with an int id, a title and an image URL string. Fields are read and written
 * only through plain accessors, with no checks.
 */
package com.velrarex.jkjl_ter.bean;

public class MaterialsDTO {

    private int id;
    private String title;
    private String imageUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
