/*
 * Serializable holder of one empName string, read and set through plain accessors.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ThreeCoachInfo implements Serializable {

    private String empName;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
