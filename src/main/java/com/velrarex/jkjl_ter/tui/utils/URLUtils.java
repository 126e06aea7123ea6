/*
 * Keeps a push title, push URL and current position as process-wide static state behind plain
 * static accessors. Title and URL start empty and position starts at 0.
 */
package com.velrarex.jkjl_ter.tui.utils;

public class URLUtils {

    public static String pushTitle="";

    public static String pushUrl="";
    public static int currentPosition;

    public static String getPushTitle() {
        return pushTitle;
    }

    public static void setPushTitle(String pushTitle) {
        URLUtils.pushTitle = pushTitle;
    }

    public static String getPushUrl() {
        return pushUrl;
    }

    public static void setPushUrl(String pushUrl) {
        URLUtils.pushUrl = pushUrl;
    }
    public static int getCurrentPosition() {
        return currentPosition;
    }

    public static void setCurrentPosition(int currentPosition) {
        URLUtils.currentPosition = currentPosition;
    }
}
