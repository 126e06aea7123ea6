/*
 * Updates the logged-in IM user's nickname and avatar in one asynchronous setSelfInfo call. It
 * reports code 0 on success, or the SDK's error code and text on failure; a null callback is
 * skipped.
 */
package com.velrarex.jkjl_ter.tui.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * Profile calls on the logged-in IM user.
 */
public class IMManager {
    /**
     * Created on the first sharedInstance call. The instance holds no state.
     */
    private static IMManager instance;

    private IMManager() {
    }

    public static IMManager sharedInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    public void setNicknameAndAvatar(String nickname, String avatarUrl, final Callback callback) {
        // Both values go in one profile object, so a single request updates them together.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "set profile success.");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    /**
     * Code 0 means success. Any other code is the SDK's error code, and msg is its description.
     */
    public interface Callback {
        void onCallback(int code, String msg);
    }
}
