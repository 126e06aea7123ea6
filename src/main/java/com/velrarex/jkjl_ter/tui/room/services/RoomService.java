/*
 * Maps room operations onto IM group calls: create, dismiss, join and quit. Each success updates
 * IMRoomManager before the caller's callback runs, with setGroupId after create or join and
 * clearGroupId after dismiss or quit, so member events for the room are passed on from that point.
 * Results arrive asynchronously through the SDK callbacks, and callBack skips a null callback.
 */
package com.velrarex.jkjl_ter.tui.room.services;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.velrarex.jkjl_ter.tui.room.callback.CommonCallback;
import com.velrarex.jkjl_ter.tui.room.im.IMRoomManager;

/**
 * A live room is an IM AVChatRoom group whose id is the room id. Callbacks get code 0 on success,
 * otherwise the IM error code and message; a null callback is allowed.
 */
public class RoomService {
    // IM: the group id is already in use.
    private static final int ERR_GROUP_ID_IN_USED = 10021;

    /**
     * Created on the first getInstance call. The instance holds no state.
     */
    private static RoomService instance;

    private RoomService() {
    }

    public static RoomService getInstance() {
        if (instance == null) {
            synchronized (RoomService.class) {
                if (instance == null) {
                    instance = new RoomService();
                }
            }
        }
        return instance;
    }

    /**
     * When a group with this id is still there, it is joined instead. coverUrl is not kept: the
     * group has no place for it.
     */
    public void createRoom(final String roomId, String roomName, String coverUrl, final CommonCallback callback) {
        // Creates an AVChatRoom group that uses roomId as the group id and roomName as its name.
        // On success the id returned by the SDK is not used; roomId becomes the current group.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, roomName,
                new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String groupId) {
                        IMRoomManager.getInstance().setGroupId(roomId);
                        callBack(callback, 0, "create room success.");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An id-in-use error turns into a join. The caller then gets the join's
                        // result, whose success message is "enter room success.".
                        if (code == ERR_GROUP_ID_IN_USED) {
                            joinGroup(roomId, callback);
                        } else {
                            callBack(callback, code, desc);
                        }
                    }
                });
    }

    public void destroyRoom(final String roomId, final CommonCallback callback) {
        // If dismissal fails, IMRoomManager keeps the room as current.
        V2TIMManager.getInstance().dismissGroup(roomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                IMRoomManager.getInstance().clearGroupId(roomId);
                callBack(callback, 0, "destroy room success.");
            }

            @Override
            public void onError(int code, String desc) {
                callBack(callback, code, desc);
            }
        });
    }

    /**
     * message is not used. The int id goes through String.valueOf, so 1234 joins group "1234".
     * That matches a room created as "1234" but not one created as "01234".
     */
    public void enterRoom(int roomId, String message, CommonCallback callback) {
        joinGroup(String.valueOf(roomId), callback);
    }

    public void exitRoom(int roomId, final CommonCallback callback) {
        // Converted the same way as in enterRoom, so quitting matches the group that enterRoom
        // joined.
        final String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                IMRoomManager.getInstance().clearGroupId(groupId);
                callBack(callback, 0, "exit room success.");
            }

            @Override
            public void onError(int code, String desc) {
                callBack(callback, code, desc);
            }
        });
    }

    private void joinGroup(final String groupId, final CommonCallback callback) {
        // The join request is sent with an empty message.
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                IMRoomManager.getInstance().setGroupId(groupId);
                callBack(callback, 0, "enter room success.");
            }

            @Override
            public void onError(int code, String desc) {
                callBack(callback, code, desc);
            }
        });
    }

    /**
     * Single place where a null callback is skipped.
     */
    private void callBack(CommonCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
