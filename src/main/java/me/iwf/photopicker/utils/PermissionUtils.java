/*
 * Checks and requests Android runtime permissions, and supplies the texts shown while asking.
 * checkStorage answers the callback at once when access is granted; otherwise showDialogPermission
 * displays one shared DialogPermission. That dialog calls the RxPermissions-based checkPermission
 * and reports back through Callback. The static dialog field is the shared state: it is reused
 * while on screen and set to null by destroyPermission when that dialog is dismissed.
 */
package me.iwf.photopicker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import me.iwf.photopicker.DialogPermission;

/**
 * 权限管理类
 */
public class PermissionUtils {

    private static PermissionUtils instance;
    /**
     * At most one explanation dialog is held; it is null after that dialog's dismissal.
     */
    private static DialogPermission permission;

    // 单例模式
    private PermissionUtils() {}

    public static PermissionUtils get() {
        if (instance == null) {
            synchronized (PermissionUtils.class) {
                if (instance == null) {
                    instance = new PermissionUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 弹出权限申请说明窗口
     * @param context   权限申请人
     * @param title     权限申请标题
     * @param message   权限申请说明
     * @param permissions 权限数据
     * @param callback 执行监听
     */
    public static void showDialogPermission(Activity context, String title, String message, String[] permissions, final Callback callback) {
        // A dialog still on screen is reused and only its fields are updated; otherwise a new one
        // is made for this activity.
        if (permission == null || !permission.isShowing()) {
            permission = new DialogPermission(context);
        }
        permission.setContext(context);
        permission.setTitle(title);
        permission.setMessage(message);
        permission.setPermission(permissions);
        permission.setCallback(callback);
        if (!permission.isShowing()) {
            permission.show();
        }
    }

    /**
     * 关闭申请说明窗口
     */
    public static void dismissPermission() {
        if (permission != null) {
            permission.dismiss();
        }
    }

    /**
     * 销毁申请说明窗口
     */
    public static void destroyPermission() {
        permission = null;
    }

    /**
     * 检测是否有该权限
     * @param context 权限申请人
     * @param permissions 权限数据
     * @return 是否有该权限
     */
    public boolean checkPermission(Context context, String[] permissions) {
        // Below API 23 permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else {
            // Returns false at the first missing permission; an empty array returns true.
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 权限检查-存储
     * @param context   权限申请人
     * @param callback 执行监听
     */
    public void checkStorage(Activity context, Callback callback) {
        String[] permission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        if (checkPermission(context, permission)) {
            if (callback != null) {
                callback.onAccept();
            }
        } else {
            // The dialog makes the request, and the callback receives its final accept or refuse.
            showDialogPermission(context, "读写存储权限说明", PermissionUtils.get().getApplyValue("storage"), permission, callback);
        }
    }

    /**
     * 检测权限申请情况
     * @param context   权限申请人
     * @param permissions 权限数据
     * @param callback 执行监听
     */
    public void checkPermission(Activity context, String[] permissions, final Callback callback) {
        // 转数据
        final int[] permissionCheck = new int[permissions.length];
        // 0 marks a permission with no answer yet; requestEach delivers results one by one.
        for (int i = 0; i < permissionCheck.length; i++) {
            permissionCheck[i] = 0;
        }
        // 注册申请
        new RxPermissions(context).requestEach(permissions).subscribe(permission -> {
            for (int i = 0; i < permissions.length; i++) {
                if (permission.name.equals(permissions[i])) {
                    // 2 means granted and 1 means denied; matching by name means the order of
                    // results does not matter.
                    permissionCheck[i] = permission.granted ? 2 : 1;
                }
            }
            // The callback fires only once every entry has an answer. For example, after [2,0]
            // nothing happens, and after [2,1] onRefuse is called.
            if (checkGranted(permissionCheck) == 1) {// 获取拒绝
                if (callback != null) {
                    callback.onRefuse();// 失败
                }
            } else if (checkGranted(permissionCheck) == 2) {
                if (callback != null) {
                    callback.onAccept();// 成功
                }
            }
        });
    }

    /**
     * 检查获取的值
     * @param values 各权限的申请结果
     * @return 0=等待，1=失败，2=成功
     */
    private int checkGranted(int[] values) {
        // Any 0 returns 0 at once; otherwise a single 1 makes the result 1. For example, [2,1,2]
        // gives 1, [2,2] gives 2, and an empty array gives 2.
        int trues = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == 0) {
                return 0;
            }
            if (values[i] == 1) {
                trues = 1;
            }
        }
        return trues == 1 ? 1 : 2;
    }

    /**
     * 获取申请权限key
     * @param key 权限类型
     * @return 权限名称
     */
    public String getApplyKey(String key) {
        // Keys other than camera, storage and position give an empty string.
        if ("camera".equals(key)) {
            return "访问摄像头权限";
        } else if ("storage".equals(key)) {
            return "访问读写存储权限";
        } else if ("position".equals(key)) {
            return "访问定位手机权限";
        } else {
            return "";
        }
    }

    /**
     * 获取申请权限说明
     * @param key 权限类型
     * @return 权限用途说明
     */
    public String getApplyValue(String key) {
        // Uses the same keys as getApplyKey; checkStorage shows the storage text as the dialog
        // message.
        if ("camera".equals(key)) {
            return "用于拍摄照片、视频录制、扫描二维码、人脸识别等摄像头功能。";
        } else if ("storage".equals(key)) {
            return "用于上传、发布、分享、下载、保存图片/视频/文件，读取手机储存空间内数据及写入外部储存等功能。";
        } else if ("position".equals(key)) {
            return "用于位置定位、匹配所在城市/驾校等功能。";
        } else {
            return "";
        }
    }

    /**
     * 判断不为空
     * @param msg 内容
     * @return 是否不为空
     */
    public boolean isNotNull(String msg) {
        // Whitespace-only text counts as empty, so "  " returns false.
        return msg != null && !"".equals(msg.trim());
    }

    /**
     * 申请监听
     */
    public interface Callback {
        void onAccept(); // 成功

        void onRefuse(); // 失败
    }

}
