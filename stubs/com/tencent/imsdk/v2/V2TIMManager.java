// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central; an outside service): login takes the user id and sig it is given; groups and their messages live in this process's memory.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    // The SDK's own error codes.
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_GROUP_GROUPID_IN_USED = 10021;

    private static final V2TIMManager instance = new V2TIMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private boolean initialized;
    private int sdkAppID;
    private String loginUser;
    private long nextId = 1;

    private static class Group {
        String type;
        String name;
        String owner;
        final Set<String> members = new LinkedHashSet<>();
        final List<V2TIMMessage> messages = new ArrayList<>();
    }

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        this.initialized = true;
        if (listener != null) {
            addIMSDKListener(listener);
        }
        final List<V2TIMSDKListener> ls = new ArrayList<>(sdkListeners);
        // This stub posts onConnecting and onConnectSuccess straight away and never reports a
        // failure. The real SDK fires them once its network connection is made, or calls
        // onConnectFailed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMSDKListener l : ls) {
                    l.onConnecting();
                    l.onConnectSuccess();
                }
            }
        });
        return true;
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        profile(userID);
        succeed(callback);
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Stores the logged-in user's nickname and face URL and tells the SDK listeners.
     */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final V2TIMUserFullInfo self = profile(loginUser);
        if (info.getNickName() != null) {
            self.setNickname(info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            self.setFaceUrl(info.getFaceUrl());
        }
        final List<V2TIMSDKListener> ls = new ArrayList<>(sdkListeners);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMSDKListener l : ls) {
                    l.onSelfInfoUpdated(self);
                }
            }
        });
        succeed(callback);
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    /**
     * An empty groupID gets one made up; the creator owns the group and is its first member.
     */
    public synchronized void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String id = TextUtils.isEmpty(groupID) ? "@TGS#" + (nextId++) : groupID;
        if (groups.containsKey(id)) {
            fail(callback, ERR_SVR_GROUP_GROUPID_IN_USED, "group id has been used");
            return;
        }
        Group group = new Group();
        group.type = groupType;
        group.name = groupName;
        group.owner = loginUser;
        group.members.add(loginUser);
        groups.put(id, group);
        succeed(callback, id);
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            fail(callback, ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        // The message argument is not used here. The real SDK sends it with the join request to
        // groups that need approval, and it refuses direct joins to Work groups, which this stub
        // lets in.
        group.members.add(loginUser);
        succeed(callback);
    }

    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            fail(callback, ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        // Here the owner can leave like anyone else. In the real SDK the owner of a Public,
        // Meeting or AVChatRoom group cannot quit and has to dismiss the group instead.
        group.members.remove(loginUser);
        succeed(callback);
    }

    /**
     * Only the owner may dismiss; the group and its messages are gone afterwards.
     */
    public synchronized void dismissGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            fail(callback, ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        // Here the owner may dismiss a group of any type. In the real SDK nobody may dismiss a
        // Work group, and the other members get onGroupDismissed, which this stub never fires.
        if (!loginUser.equals(group.owner)) {
            fail(callback, ERR_SVR_GROUP_PERMISSION_DENY, "permission denied");
            return;
        }
        groups.remove(groupID);
        succeed(callback);
    }

    /**
     * The priority argument is ignored here. In the real SDK it decides which messages the server
     * drops first when a group is flooded.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = newMessage(groupID);
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return send(message, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = newMessage(groupID);
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(customData);
        return send(message, callback);
    }

    private synchronized V2TIMMessage newMessage(String groupID) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = "msg-" + (nextId++);
        message.groupID = groupID;
        message.sender = loginUser;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (loginUser != null) {
            V2TIMUserFullInfo self = profile(loginUser);
            message.nickName = self.getNickName();
            message.faceUrl = self.getFaceUrl();
        }
        return message;
    }

    /**
     * The message is kept with its group. The sender does not hear its own message, and no other
     * user is in this process, so the message listeners stay quiet.
     */
    private synchronized String send(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return message.msgID;
        }
        Group group = groups.get(message.groupID);
        if (group == null) {
            fail(callback, ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return message.msgID;
        }
        if (!group.members.contains(loginUser)) {
            fail(callback, ERR_SVR_GROUP_PERMISSION_DENY, "not a group member");
            return message.msgID;
        }
        group.messages.add(message);
        succeed(callback, message);
        return message.msgID;
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public synchronized void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public synchronized void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    private void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }

    private void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }
}
