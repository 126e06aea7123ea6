/*
 * Wraps one carType string with no check of its value.
 */
package com.velrarex.jkjl_ter.bean;

public class CarTypeDTO {

    private String carType;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
