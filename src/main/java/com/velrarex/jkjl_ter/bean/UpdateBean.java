/*
 * Wraps a single UpdateDTO in data and, unlike the other beans here, does not extend BaseCode.
 */
package com.velrarex.jkjl_ter.bean;

public class UpdateBean {

    private UpdateDTO data;

    public UpdateDTO getData() {
        return data;
    }

    public void setData(UpdateDTO data) {
        this.data = data;
    }
}
