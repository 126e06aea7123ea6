/*
 * Serializable holder of a single zoneName string, which is null until it is set.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class SchoolZone implements Serializable {

    private String zoneName;

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
