/*
 * Holds one shared barrage display view and sends group messages through the IM SDK's
 * V2TIMManager. Each send builds a TUIBarrageModel from the logged-in user's id, nickname and
 * avatar and sends it as plain text or as a JSON custom payload. On success the same local model
 * is handed to the display view. sendNoticeMessage skips the network and shows its model at once.
 * The remaining helpers parse numbers and booleans from text leniently; TUIJsonUtils converts
 * values through them.
 */
package com.tencent.qcloud.tuikit.tuibarrage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;

/**
   * 工具类
   */
public class TUIUtils {
    private static TUIUtils  instance;
    /**
     * Shared by every send method. It is built by init or by the first getDisplayView call, and
     * stays bound to that call's group until init replaces it.
     */
    TUIBarrageDisplayView displayView;
    public int                vip;

    private TUIUtils() {

    }

    /**
     * Uses the same double-checked creation as TUIJsonUtils.get().
     */
    public static TUIUtils get() {
        if (instance == null) {
            synchronized (TUIUtils.class) {
                if (instance == null) {
                    instance = new TUIUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     * @param context 上下文
     * @param groupID 直播间ID
     */
    public void init(final Context context, String groupID) {
        // Always replaces any existing view, unlike getDisplayView, which keeps the first one.
        displayView = new TUIBarrageDisplayView(context, groupID);
    }

    public TUIBarrageDisplayView getDisplayView(final Context context, String groupID) {
        // Only the first call's context and groupID are used; later calls return the existing view
        // even for a different group.
        if (displayView == null) {
            displayView = new TUIBarrageDisplayView(context, groupID);
        }
        return displayView;
    }

    /**
     * 发送文本消息
     *
     * @param groupID 群组ID
     * @param text    消息
     */
    public void sendTextMessage(final Context context, final String groupID, String text) {
        // Only model.message travels in a text message. The type, level and user fields stay in
        // the local model shown on success.
        final TUIBarrageModel model = createTextModel(0, 0, text);
        V2TIMManager.getInstance().sendGroupTextMessage(model.message, groupID, 1,
                new V2TIMValueCallback<V2TIMMessage>() {

                    @Override
                    public void onSuccess(final V2TIMMessage message) {
                        if (model == null || TextUtils.isEmpty(model.message)) {
                            Log.d("TUIUtils", "message is null");
                            return;
                        }
                        // The display view receives the locally built model, not the message
                        // returned by the SDK.
                        TUIUtils.get().getDisplayView(context, groupID).receiveBarrage(model);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed send is only logged, and nothing is shown.
                        Log.e("TUIUtils", "sendGroupCustomMessage error " + code + " errorMessage:" + desc);
                    }
                });
    }

    /**
     * 发送自定义消息
     */
    public void sendCustomMessage(final Context context, final String groupID, int type, int level, String text) {
        // The type and level travel inside the JSON payload, under "type" and "vip".
        final TUIBarrageModel model = createTextModel(type, level, text);
        String json = createCustomModel(model);
        // The payload bytes come from String.getBytes(), which uses the platform default charset.
        V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(), groupID, 1,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (model == null || TextUtils.isEmpty(model.message)) {
                            Log.d("TUIUtils", "message is null");
                            return;
                        }
                        TUIUtils.get().getDisplayView(context, groupID).receiveBarrage(model);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("TUIUtils", "sendGroupCustomMessage error " + code + " errorMessage:" + desc);
                    }
                });
    }

    public void sendCloseMessage(final String groupID, String text, final Callback callback) {
        // The payload goes out as a custom message and is never shown locally. The callback
        // receives 0 on success or the SDK error code on failure, boxed as an Object, and a null
        // callback is allowed.
        final TUIBarrageModel model = createTextModel(9, 0, text);
        String customModel = createCustomModel(model);
        V2TIMManager.getInstance().sendGroupCustomMessage(customModel.getBytes(), groupID, 1,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (callback != null) {
                            callback.onCallback(0);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onCallback(code);
                        }
                    }
                });
    }

    /**
     * 发送通知消息
     * @param groupID   群组ID
     * @param type  消息类型
     * @param text  消息
     */
    public void sendNoticeMessage(final Context context, final String groupID, int type, String text) {
        // Nothing is sent over the network; the model, with level 0, is shown only on this device.
        final TUIBarrageModel model = createTextModel(type, 0, text);
        TUIUtils.get().getDisplayView(context, groupID).receiveBarrage(model);
    }

    /**
     * 创建文本消息的Model
     *
     * @param type    消息类型
     * @param message 消息
     */
    private TUIBarrageModel createTextModel(int type, int level, String message) {
        // Reads the login identity from TUILogin at call time, so each message carries whoever is
        // logged in when the send starts.
        TUIBarrageModel messageInfo = new TUIBarrageModel();
        messageInfo.type = type;
        messageInfo.userID = TUILogin.getUserId();
        messageInfo.nickName = TUILogin.getNickName();
        messageInfo.avatarUrl = TUILogin.getFaceUrl();
        messageInfo.message = message;
        messageInfo.vip = level;
        return messageInfo;
    }

    /**
     * 创建自定义消息Model
     *
     * @param model 消息model
     * @return 自定义消息转JSON
     */
    private String createCustomModel(TUIBarrageModel model) {
        if (model == null) {
            // Every caller in this class passes a model just built by createTextModel, so this
            // branch is not reached from here.
            return null;
        }
        JSONObject object = new JSONObject();
        // The keys mirror the model's field names, with level stored under "vip".
        object.put("type", model.type);
        object.put("userID", model.userID);
        object.put("nickName", model.nickName);
        object.put("avatarUrl", model.avatarUrl);
        object.put("message", model.message);
        object.put("vip", model.vip);
        return object.toString();
    }

    public interface Callback {

        void onCallback(Object object);

    }

    /**
     * 将字符串转数字
     *
     * @param str 传入的字符串
     * @param def 转换失败时的默认数字
     */
    public int getInteger(String str, int def) {
        // Returns def for null or empty text and for any text that fails to parse.
        int returnInt = def;
        if (TextUtils.isEmpty(str)) {
            returnInt = def;
        } else if (str.contains(".")) {
            try {
                // Decimal text is parsed as a double and truncated toward zero, so "1,234.9" gives
                // 1234 and "-2.7" gives -2. ASCII commas are stripped if any are present;
                // otherwise full-width commas are stripped. Out-of-range values saturate under
                // Java's narrowing rule, so "3000000000.0" gives 2147483647.
                returnInt = (int) Double.parseDouble(str.contains(",") ? str.replace(",", "") : str.replace("，", ""));
            } catch (Exception e) {
            }
        } else {
            // Integer text loses its commas before parsing, so "1,000" gives 1000. Text such as
            // "12abc" or "1e5" fails and gives def.
            String str1 = str;
            if (str.contains(",")) {
                str1 = str.replace(",", "");
            } else if (str.contains("，")) {
                str1 = str.replace("，", "");
            }
            try {
                returnInt = Integer.parseInt(str1);
            } catch (Exception e) {
            }
        }
        return returnInt;
    }

    /**
     * 将字符串转数字
     *
     * @param str 传入的字符串
     */
    public double getDouble(String str) {
        // There is no default parameter: empty or unparsable text gives 0. As an example,
        // "1,234.5" gives 1234.5.
        double res = 0;
        if (TextUtils.isEmpty(str)) {
            return res;
        } else {
            String str1 = str;
            if (str.contains(",")) {
                str1 = str.replace(",", "");
            } else if (str.contains("，")) {
                str1 = str.replace("，", "");
            }
            try {
                res = Double.parseDouble(str1);
            } catch (Exception e) {
            }
        }
        return res;
    }

    /**
     * 判断字符串是否为null
     *
     * @param str 判断的字符串
     */
    public String checkStringNull(String str) {
        // The literal text "null" is treated the same as an empty string.
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return "";
        }
        return str;
    }

    /**
     * 判断字符串是否为null
     *
     * @param str 判断的字符串
     */
    public String checkStringNull(String str, String def) {
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return def;
        }
        return str;
    }

    /**
     * 将字符串转数字
     *
     * @param str 传入的字符串
     */
    public float getFloat(String str) {
        // Follows the same comma stripping as getDouble and gives 0 for empty or unparsable text.
        float res = 0;
        if (TextUtils.isEmpty(str)) {
            return res;
        } else {
            String str1 = str;
            if (str.contains(",")) {
                str1 = str.replace(",", "");
            } else if (str.contains("，")) {
                str1 = str.replace("，", "");
            }
            try {
                res = Float.parseFloat(str1);
            } catch (Exception e) {
            }
        }
        return res;
    }

    /**
     * 将字符串转布尔值
     *
     * @param str 传入的字符串
     */
    public boolean getBoolean(String str, boolean def) {
        boolean returnValue = def;
        if (TextUtils.isEmpty(str)) {
            return returnValue;
        } else {
            try {
                // Boolean.valueOf is true only for "true" in any letter case. Any other non-empty
                // text, such as "yes", gives false rather than def.
                returnValue = Boolean.valueOf(str);
            } catch (Exception e) {
            }
        }
        return returnValue;
    }

    /**
     * 格式化视图宽度到适配大小
     *
     * @param dpValue dpi 尺寸
     * @return px
     */
    public int dip2px(Context c, int dpValue) {
        final float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. At
        // density 1.5, 15dp gives 22.5 + 0.5 = 23.
        return (int)(dpValue * scale + 0.5f);
    }
}
