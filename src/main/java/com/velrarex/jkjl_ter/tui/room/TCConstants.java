/*
 * String keys naming room values such as the group id, title, member and heart counts, a record id
 * and a file id.
 */
package com.velrarex.jkjl_ter.tui.room;

public class TCConstants {
    public static final String GROUP_ID     = "group_id";
    public static final String ROOM_TITLE   = "room_title";
    public static final String PUSH_STOPAT  = "push_stopat";
    public static final String MEMBER_COUNT = "member_count";
    public static final String HEART_COUNT  = "heart_count";

    public static final String ID = "id";

    public static final String FILE_ID = "file_id";
}
