/*
 * Serializable pair of a driving name string and a selection flag.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class DrivingTypeBean implements Serializable {
    private String drivingName;
    /**
     * Both constructors leave this false; only setSelected changes it.
     */
    private boolean isSelected;

    public DrivingTypeBean() {
    }
    public DrivingTypeBean(String drivingName) {
        this.drivingName = drivingName;
    }

    public String getDrivingName() {
        return drivingName;
    }

    public void setDrivingName(String drivingName) {
        this.drivingName = drivingName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
