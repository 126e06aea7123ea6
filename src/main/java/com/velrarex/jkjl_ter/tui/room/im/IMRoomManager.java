/*
 * Narrows the IM SDK's group events to the one group set by setGroupId and keeps that group's
 * audience. RoomService calls setGroupId after it creates or joins a room, and clearGroupId after
 * it dismisses or quits one. The group listener, registered in the constructor, adds members who
 * enter, removes members who leave, and drops the group when it is dismissed. It reports each
 * change to whichever single listener is set; setting a listener replaces the previous one.
 */
package com.velrarex.jkjl_ter.tui.room.im;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.velrarex.jkjl_ter.tui.bean.AudienceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the group events of the current room on to the live screen. The audience list is kept
 * here, newest last, without the logged-in user.
 */
public class IMRoomManager {
    /**
     * Created on the first getInstance call. Creating it registers the group listener with
     * V2TIMManager.
     */
    private static IMRoomManager instance;

    private String mGroupId;
    /**
     * Changed only by the calls in this class. Listeners receive copies or single entries, never
     * this list itself.
     */
    private final List<AudienceInfo> mAudienceList = new ArrayList<>();
    private IMServiceListener mIMServiceListener;
    private OnMemberChangeListener mMemberChangeListener;

    private IMRoomManager() {
        // Field initializers run before the constructor body, so mGroupListener is already
        // assigned when it is registered here.
        V2TIMManager.getInstance().addGroupListener(mGroupListener);
    }

    public static IMRoomManager getInstance() {
        if (instance == null) {
            synchronized (IMRoomManager.class) {
                if (instance == null) {
                    instance = new IMRoomManager();
                }
            }
        }
        return instance;
    }

    public void setIMServiceListener(IMServiceListener listener) {
        mIMServiceListener = listener;
    }

    public void setMemberChangeListener(OnMemberChangeListener listener) {
        mMemberChangeListener = listener;
    }

    /**
     * Called when a room is created or entered; events of other groups are ignored from then on.
     */
    public void setGroupId(String groupId) {
        // Setting the same id again keeps the audience. Switching to another id clears it:
        // setGroupId("1001") twice keeps the members, then setGroupId("1002") empties the list.
        if (!TextUtils.equals(mGroupId, groupId)) {
            mAudienceList.clear();
        }
        mGroupId = groupId;
    }

    /**
     * Called when the room is left or destroyed.
     */
    public void clearGroupId(String groupId) {
        // Clears only when the id matches the current group. A late clearGroupId("1001") after
        // switching to "1002" leaves the new room untouched.
        if (TextUtils.equals(mGroupId, groupId)) {
            mGroupId = null;
            mAudienceList.clear();
        }
    }

    private boolean isCurrentGroup(String groupId) {
        // A null mGroupId means no current room, so every event is ignored.
        return mGroupId != null && mGroupId.equals(groupId);
    }

    /**
     * Linear search by user id. Returns -1 when the user is not listed.
     */
    private int indexOf(String userId) {
        for (int i = 0; i < mAudienceList.size(); i++) {
            if (TextUtils.equals(mAudienceList.get(i).getUserId(), userId)) {
                return i;
            }
        }
        return -1;
    }

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            if (!isCurrentGroup(groupID) || memberList == null) {
                return;
            }
            // The logged-in user is skipped, so the audience never contains the viewer's own
            // entry.
            String self = V2TIMManager.getInstance().getLoginUser();
            for (V2TIMGroupMemberInfo member : memberList) {
                String userId = member.getUserID();
                // A member reported twice is listed once and announced once.
                if (TextUtils.equals(userId, self) || indexOf(userId) >= 0) {
                    continue;
                }
                mAudienceList.add(new AudienceInfo(userId, member.getNickName(), member.getFaceUrl()));
                if (mMemberChangeListener != null) {
                    // Fires once per added member, each time with a fresh copy of the list. Two
                    // new members on a list of 3 give two calls, with lists of 4 and then 5
                    // entries.
                    mMemberChangeListener.onMemberEnter(userId, new ArrayList<>(mAudienceList));
                }
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (!isCurrentGroup(groupID) || member == null) {
                return;
            }
            String userId = member.getUserID();
            int index = indexOf(userId);
            // A leaver who is not in the list, such as the logged-in user, is still reported, with
            // an AudienceInfo built from the event data.
            AudienceInfo info = index >= 0 ? mAudienceList.remove(index)
                    : new AudienceInfo(userId, member.getNickName(), member.getFaceUrl());
            if (mMemberChangeListener != null) {
                mMemberChangeListener.onMemberLeave(userId, info);
            }
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (!isCurrentGroup(groupID)) {
                return;
            }
            // State is cleared before the listener runs, so the listener already sees no current
            // group.
            mGroupId = null;
            mAudienceList.clear();
            if (mIMServiceListener != null) {
                mIMServiceListener.onGroupDismissed(groupID);
            }
        }
    };

    /**
     * Receives the dismissal of the current group only.
     */
    public interface IMServiceListener {
        void onGroupDismissed(String groupId);
    }

    /**
     * onMemberEnter gets a copy of the whole audience. onMemberLeave gets the entry that was
     * removed, or one built from the event.
     */
    public interface OnMemberChangeListener {
        void onMemberEnter(String userId, List<AudienceInfo> audienceList);

        void onMemberLeave(String userId, AudienceInfo audienceInfo);
    }
}
