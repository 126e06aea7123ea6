/*
 * Holds a room's id, name, owner id and member count as plain settable properties, with no checks
 * between them.
 */
package com.velrarex.jkjl_ter.tui.bean;

public class RoomInfo {

    private String roomId;
    private String roomName;
    private String ownerId;
    /**
     * Stays 0 until set. Nothing here keeps it in step with an audience list.
     */
    private int memberCount;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
