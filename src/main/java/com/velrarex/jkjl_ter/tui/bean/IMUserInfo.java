/*
 * Plain holder for an IM user's id, name and avatar, whose toString labels the values with a
 * "UserInfo" prefix.
 */
package com.velrarex.jkjl_ter.tui.bean;

public class IMUserInfo {
    public String userId;
    public String userName;
    public String  userAvatar;

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
