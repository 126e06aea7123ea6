/*
 * Holds an int version, a versionName string, an apkUrl string and a description. The int version
 * compares numerically, so 12 is greater than 11. versionName compared as text would put "1.10"
 * before "1.9".
 */
package com.velrarex.jkjl_ter.bean;

public class UpdateDTO {

    private int version;
    private String versionName;
    private String apkUrl;
    private String description;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
