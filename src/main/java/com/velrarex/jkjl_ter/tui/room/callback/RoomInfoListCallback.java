/*
 * Reports an outcome code and message together with a list of rooms.
 */
package com.velrarex.jkjl_ter.tui.room.callback;

import com.velrarex.jkjl_ter.tui.bean.RoomInfo;

import java.util.List;

public interface RoomInfoListCallback {
    void onCallback(int code, String msg, List<RoomInfo> roomInfos);
}
