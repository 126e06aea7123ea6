/*
 * Holds an app id and an app secret, and the getter for the secret never returns null.
 */
package com.velrarex.jkjl_ter.bean;

import android.text.TextUtils;

public class LiveImDTO {

    private int appId;
    private String appSecret;

    public int getAppId() {
        // Both branches yield appId, so the result is the stored value, or 0 when it was never
        // set.
        return appId == 0 ? 0 : appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        // Returns "" instead of null or an empty value.
        return getString(appSecret, "");
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    private String getString(String st, String defStr) {
        if (TextUtils.isEmpty(st)) {
            return defStr;
        }
        return st;
    }
}
