/*
 * Wraps the IM SDK and the room service behind one lazily created instance with a shared callback
 * interface. login reads the current account from UserData, derives a signature and initializes
 * the SDK. It then either reports success at once, when that account is already logged in, or logs
 * in and stores name and avatar through UserModelManager and setUserModel. logout, enterRoom and
 * exitRoom forward to TUILogin or RoomService and turn their results into onSuccess or onFailed.
 */
package com.velrarex.jkjl_ter.tui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.velrarex.jkjl_ter.GenerateTestUserSig;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.tui.bean.UserModel;
import com.velrarex.jkjl_ter.tui.room.callback.CommonCallback;
import com.velrarex.jkjl_ter.tui.room.services.RoomService;
import com.velrarex.jkjl_ter.utils.LjUtils;

public class IMUtils {
    private static IMUtils instance;

    private IMUtils() {
    }

    /**
     * The outer null test skips locking once the instance exists. The inner one stops two threads
     * that both saw null from each creating an instance.
     */
    public static IMUtils get() {
        if (instance == null) {
            synchronized (IMUtils.class) {
                if (instance == null) {
                    instance = new IMUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Init failure reports code -1. A matching logged-in user gets success without a new login.
     * Otherwise the SDK login result decides.
     */
    public void login(Context applicationContext, Callback callback) {
        // Concatenation turns an id of 42 into "42", and that same string drives the signature and
        // the already-logged-in check.
        String userId = UserData.getLogin().getId() + "";
        // The real name is preferred, and the nickname is used only when LjUtils.isNotNull rejects
        // it.
        String userName = LjUtils.isNotNull(UserData.getLogin().getRealName()) ? UserData.getLogin().getRealName()
                : UserData.getLogin().getNickName();
        String headImage = UserData.getLogin().getHeadPortrait();
        String userSig = GenerateTestUserSig.genTestUserSig(userId);
        Log.e("xxx","userId = " + userId);
        UserModel userModel = new UserModel();
        userModel.userId = userId;
        // An empty signature leaves userSig at UserModel's default, and that value is still passed
        // to the login call.
        if (!TextUtils.isEmpty(userSig)) {
            userModel.userSig = userSig;
        }

        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(3);
        boolean isInit =TUILogin.init(applicationContext, UserData.getAppId(), config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {

            }

            @Override
            public void onConnectSuccess() {

            }

            @Override
            public void onConnectFailed(int code, String error) {
                Log.d("xxx", "init code = " + code + " msg = " + error);
            }

            @Override
            public void onKickedOffline() {
            }

            @Override
            public void onUserSigExpired() {
            }
        });

        // Stopping here means the caller sees onFailed(-1, ...) instead of a login error.
        if (!isInit) {
            if (callback != null) {
                callback.onFailed(-1, "init im sdk error.");
            }
            return;
        }

        String loginUser = V2TIMManager.getInstance().getLoginUser();
        // In this branch the name and avatar are not pushed again.
        if (loginUser != null && loginUser.equals(userId)) {
            Log.d("xxx", "onSuccess");
            if (callback != null) callback.onSuccess();
            return;
        }

        TUILogin.login(userId, userModel.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d("xxx","login im success");
                // The model is stored before setUserModel runs, so its stored userId equals userId
                // and the profile update goes ahead. Passing a null callback leaves that result
                // unreported.
                userModel.userName=userName;
                userModel.userAvatar=headImage;
                UserModelManager.getInstance().setUserModel(userModel);
                IMUtils.get().setUserModel(userId,userName,headImage,null);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                Log.d("xxx", "login code = " + code + " msg = " + desc);
                if (callback != null) {
                    callback.onFailed(code, desc);
                }
            }

        });
    }

    public void logout(Callback callback) {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * New values are applied only when at least one of id, name or avatar equals the stored value;
     * otherwise nothing changes and callback is never called. equals is called on the stored
     * fields, so they must be non-null.
     */
    public void setUserModel(String userId, String userName,String userAvatar,Callback callback) {
        UserModel model = UserModelManager.getInstance().getUserModel();
        if(model.userId.equals(userId) || model.userName.equals(userName) || model.userAvatar.equals(userAvatar)){
            model.userId = userId;
            model.userName = userName;
            model.userAvatar = userAvatar;
            Log.e("xxx","setUserModel userId = " + model.userId + ", userName = " + model.userName + ", userAvatar = " + model.userAvatar);
            UserModelManager.getInstance().setUserModel(model);
            IMManager.sharedInstance().setNicknameAndAvatar(model.userName, model.userAvatar, new IMManager.Callback() {
                @Override
                public void onCallback(int code, String msg) {
                    // Code 0 is success here and in both room methods; any other code is passed on
                    // with its message.
                    if (code == 0) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                }
            });
        }
    }

    public void enterRoom(int roomId, Callback callback) {
        RoomService.getInstance().enterRoom(roomId, "", new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("xxx", "enterRoom code = " + code + ", msg = " + msg + ", roomId = " + roomId);
                if (code == 0) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            }
        });
    }

    public void exitRoom(int roomId, Callback callback) {
        RoomService.getInstance().exitRoom(roomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("xxx", "exitRoom code = " + code + " msg = " + msg + ", roomId = " + roomId);
                if (code == 0) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            }
        });
    }

    /**
     * Every method here accepts a null callback and then skips reporting.
     */
    public interface Callback {
        void onSuccess();

        void onFailed(int code, String error);
    }

}
