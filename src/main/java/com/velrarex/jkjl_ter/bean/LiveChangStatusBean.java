/*
 * Carries a single string body on top of the shared BaseCode response fields.
 */
package com.velrarex.jkjl_ter.bean;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseCode;

public class LiveChangStatusBean extends BaseCode {

    private String body;

    /**
     * Null and empty both come back as "", so callers need no null check but cannot tell the two
     * cases apart.
     */
    public String getBody() {
        return getString(body, "");
    }

    public void setBody(String body) {
        this.body = body;
    }

    private String getString(String st, String defStr) {
        if (TextUtils.isEmpty(st)) {
            return defStr;
        }
        return st;
    }
}
