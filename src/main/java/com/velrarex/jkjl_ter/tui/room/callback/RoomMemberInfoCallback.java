/*
 * Reports an outcome code and message together with a list of room members.
 */
package com.velrarex.jkjl_ter.tui.room.callback;

import com.velrarex.jkjl_ter.tui.bean.AudienceInfo;

import java.util.List;

public interface RoomMemberInfoCallback {

    void onCallback(int code, String msg, List<AudienceInfo> members);
}
