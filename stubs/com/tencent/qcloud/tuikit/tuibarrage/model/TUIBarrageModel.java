// Stand-in for Tencent TUIBarrage (not served on Maven Central; part of a live-streaming kit): one barrage message.
package com.tencent.qcloud.tuikit.tuibarrage.model;

public class TUIBarrageModel {
    public int type;
    public String userID;
    public String nickName;
    public String avatarUrl;
    public String message;
    public int vip;
}
