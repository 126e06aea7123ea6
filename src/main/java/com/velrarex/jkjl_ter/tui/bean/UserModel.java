/*
 * Serializable user record holding profile fields, a signature, an app id, a VIP flag and the kind
 * of session the user is in.
 */
package com.velrarex.jkjl_ter.tui.bean;

import java.io.Serializable;

public class UserModel implements Serializable {

    public String userId;
    public String userName;
    public String userAvatar;
    public String phone;
    public String email;

    public boolean vip;

    public String userSig;
    public int    appId;

    public enum UserType {
        NONE,
        ROOM,
        CALLING,
        CHAT_SALON,
        VOICE_ROOM,
        LIVE_ROOM,
        CHORUS,
        KARAOKE,
    }
    public UserType userType;

    /**
     * New instances start as UserType.NONE, so userType is never null until it is assigned.
     */
    public UserModel() {
        userType = UserType.NONE;
    }
}
