/*
 * Pairs an int id with an imageUrl string, with plain getters and setters and no checks.
 */
package com.velrarex.jkjl_ter.bean;

public class TeachingEnvirDTO {

    private int id;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
