/*
 * Holds one member of a live room as IMRoomManager builds it from a group member: user id,
 * nickname and avatar url. IMRoomManager matches members by the user id when it skips duplicates
 * and looks up leavers.
 */
package com.velrarex.jkjl_ter.tui.bean;

public class AudienceInfo {

    private String userId;
    private String userName;
    private String avatar;

    /**
     * Leaves all three fields null until the setters run.
     */
    public AudienceInfo() {
    }

    public AudienceInfo(String userId, String userName, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
