/*
 * Wraps one OssUploadDTO on top of BaseCode, stored under the name data rather than body; it stays
 * null until it is set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class OssUploadBean extends BaseCode {

    private OssUploadDTO data;

    public OssUploadDTO getData() {
        return data;
    }

    public void setData(OssUploadDTO data) {
        this.data = data;
    }
}
