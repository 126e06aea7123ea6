/*
 * Serializable pair of a name and a createDate string. The date is kept as text, with no parsing.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class RoadListDTO implements Serializable {

    private String name;
    private String createDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
