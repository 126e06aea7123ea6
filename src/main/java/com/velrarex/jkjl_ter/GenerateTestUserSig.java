package com.velrarex.jkjl_ter;

import android.text.TextUtils;
import android.util.Base64;

import com.velrarex.jkjl_ter.bean.LiveImDTO;
import com.velrarex.jkjl_ter.bean.LiveSettingDTO;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The sig is signed with the im app secret from the live setting the server sent, so no key is
 * kept in the app. Empty when the setting has no secret yet.
 */
public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        LiveSettingDTO setting = UserData.getLiveSetting();
        LiveImDTO im = setting == null ? null : setting.getIm();
        if (im == null || TextUtils.isEmpty(im.getAppSecret()) || TextUtils.isEmpty(userId)) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(im.getAppSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(userId.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sig, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
