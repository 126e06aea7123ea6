/*
 * Reports an outcome as a numeric code and a message.
 */
package com.velrarex.jkjl_ter.tui.room.callback;

public interface CommonCallback {

    void onCallback(int code, String msg);
}
