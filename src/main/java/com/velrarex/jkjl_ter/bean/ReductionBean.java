/*
 * Adds one ReductionDTO field, data, to BaseCode; the setter stores the given reference, and the
 * field is null until then.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class ReductionBean extends BaseCode{
    private ReductionDTO data;

    public ReductionDTO getData() {
        return data;
    }

    public void setData(ReductionDTO data) {
        this.data = data;
    }
}
