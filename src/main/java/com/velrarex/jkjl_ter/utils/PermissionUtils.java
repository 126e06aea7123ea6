/*
 * Checks and requests runtime permissions for the camera, storage and location through a lazily
 * created singleton. The three check methods feed check(), which answers at once when everything
 * is already held; otherwise it requests directly or goes through DialogHelper's explanation
 * dialog. A request adds a headless RequestFragment to the activity; the fragment asks the system
 * in onCreate, turns the reply into onAccept or onRefuse, and removes itself. Only one fragment is
 * kept under the tag, so a new request replaces one still pending.
 */
package com.velrarex.jkjl_ter.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限管理类
 */
public class PermissionUtils {

    /**
     * Lets a new request find and remove an earlier request fragment still attached.
     */
    private static final String FRAGMENT_TAG = "jkjl_permission_request";

    /**
     * Matched in onRequestPermissionsResult; replies with any other code are ignored.
     */
    private static final int REQUEST_CODE = 4096;

    private static PermissionUtils instance;

    private PermissionUtils() {
    }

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
     * 权限检查-相机
     * @param direct true requests at once; false first shows the explanation dialog
     */
    public void checkCamera(Activity context, boolean direct, Callback callback) {
        String[] permission = new String[]{
                Manifest.permission.CAMERA,
        };
        // The key picks the explanation text in getApplyValue; the title heads the dialog.
        check(context, direct, "相机权限说明", "camera", permission, callback);
    }

    /**
     * 权限检查-存储
     */
    public void checkStorage(Activity context, boolean direct, Callback callback) {
        String[] permission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // Both must be granted before onAccept is called.
        check(context, direct, "读写存储权限说明", "storage", permission, callback);
    }

    /**
     * 权限检查-定位
     */
    public void checkPosition(Activity context, boolean direct, Callback callback) {
        String[] permission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        check(context, direct, "定位权限说明", "position", permission, callback);
    }

    /**
     * Already granted goes straight to onAccept. Otherwise the request is made at once or, when
     * not direct, through DialogHelper's explanation dialog, which asks checkPermission below.
     */
    private void check(Activity context, boolean direct, String title, String key, String[] permission, Callback callback) {
        // No callback at all is made for a missing or finishing activity, so callers get neither
        // onAccept nor onRefuse.
        if (context == null || context.isFinishing()) {
            return;
        }
        if (checkPermission(context, permission)) {
            if (callback != null) {
                callback.onAccept();
            }
        } else if (direct) {
            checkPermission(context, permission, callback);
        } else {
            DialogHelper.showDialogPermission(context, title, getApplyValue(key), permission, callback);
        }
    }

    /**
     * 检测是否有该权限
     */
    public boolean checkPermission(Context context, String[] permissions) {
        // Below API 23 permissions come with installation, so everything counts as held.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // Every entry must be granted; an empty array counts as held.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限
     * onAccept when every permission is granted, onRefuse otherwise. The system dialog's answer
     * comes back through a headless fragment added to the activity for the request.
     */
    public void checkPermission(Activity context, String[] permissions, Callback callback) {
        if (checkPermission(context, permissions)) {
            if (callback != null) {
                callback.onAccept();
            }
            return;
        }
        FragmentManager fm = context.getFragmentManager();
        Fragment old = fm.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            // commitAllowingStateLoss lets the removal and the add below go through even after the
            // activity has saved its state.
            fm.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        RequestFragment fragment = new RequestFragment();
        // Set before the add, because onCreate reads them. They are not saved, so a fragment the
        // system recreates finds them null.
        fragment.permissions = permissions;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 关闭申请说明窗口
     */
    public void destroyPermission() {
        DialogHelper.destroyPermission();
    }

    /**
     * 获取申请权限说明
     */
    public String getApplyValue(String key) {
        if ("camera".equals(key)) {
            return "用于拍摄照片、上传头像、扫描二维码等摄像头功能。";
        } else if ("storage".equals(key)) {
            return "用于上传、分享、保存图片，读取手机储存空间内数据及写入外部储存等功能。";
        } else if ("position".equals(key)) {
            return "用于位置定位、匹配所在城市/驾校、选择训练场地等功能。";
        } else {
            // Unknown keys give an empty text.
            return "";
        }
    }

    /**
     * 判断不为空
     */
    public boolean isNotNull(String msg) {
        // Text made only of whitespace counts as empty.
        return msg != null && !"".equals(msg.trim());
    }

    /**
     * 申请监听
     */
    public interface Callback {
        void onAccept(); // 成功

        void onRefuse(); // 失败
    }

    public static class RequestFragment extends Fragment {

        String[] permissions;
        Callback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The system dialog is asked for as soon as the add commits and the fragment is
            // created.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result counts as refused. Otherwise every entry must be granted, so camera
            // granted but storage denied gives onRefuse.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (getFragmentManager() != null) {
                // The fragment removes itself before the callback runs, so it does not stay
                // attached once the answer has been given.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback != null) {
                if (granted) {
                    callback.onAccept();
                } else {
                    callback.onRefuse();
                }
            }
        }
    }
}
