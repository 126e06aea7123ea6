// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central; an outside service): a member of a group, as group and message events name it.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
