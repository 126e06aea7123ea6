/*
 * Drives the "my" profile tab for a coach account: it shows the logged-in user's name, teaching
 * years, school, avatar and verification badge, or a login prompt when no user is selected. A
 * MainPre presenter does the network work and reports back through success and onFaild, keyed by
 * request type. Scanning a QR code fetches a live push address, which triggers an IM login and
 * then opens the live course screen. Fields id, scId and status hold that live session's state for
 * later status-change events. Share buttons build an invitation web link and send it to one chosen
 * platform, with results returned via onActivityResult.
 */
package com.velrarex.jkjl_ter.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.qrcode.QEvent;
import com.dalvirex.qrcode.activity.CaptureActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.account.AuthenActivity;
import com.velrarex.jkjl_ter.activity.account.AuthenDetailsActivity;
import com.velrarex.jkjl_ter.activity.live.JkLiveCourseActivity;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.activity.manage.GlExamArrangeActivity;
import com.velrarex.jkjl_ter.activity.my.MyAvatarSetActivity;
import com.velrarex.jkjl_ter.activity.my.MyFieldActivity;
import com.velrarex.jkjl_ter.activity.my.MyMassSmsActivity;
import com.velrarex.jkjl_ter.activity.my.MyQRCodeStudentActivity;
import com.velrarex.jkjl_ter.activity.my.MySetupActivity;
import com.velrarex.jkjl_ter.activity.my.MyTeachingVideoActivity;
import com.velrarex.jkjl_ter.activity.my.MyUserInfoActivity;
import com.velrarex.jkjl_ter.activity.service.ClassTypeListActivity;
import com.velrarex.jkjl_ter.activity.service.SignupPlaceActivity;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.LivePushUrlBean;
import com.velrarex.jkjl_ter.bean.LiveSettingBean;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.MyScrollView;
import com.velrarex.jkjl_ter.tui.room.services.RoomService;
import com.velrarex.jkjl_ter.tui.utils.IMUtils;
import com.velrarex.jkjl_ter.tui.utils.URLUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMy extends JLFragment {

    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_ranking)
    ImageView iv_ranking;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.iv_header)
    ImageView iv_header;

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.ll_user_data)
    LinearLayout ll_user_data;

    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_jiaoling)
    TextView tv_jiaoling;
    @BindView(R.id.tv_jiaxiao)
    TextView tv_jiaxiao;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.iv_renzheng)
    ImageView iv_renzheng;

    private int height;
    private SHARE_MEDIA media;
    private String imageUrl = "";
    private String authStatus = "";

    MainPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        // Sizes the placeholder view to the status bar height so content starts below it. The
        // presenter must exist before initData, because checkUserData calls it when a user is
        // logged in.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        tv_theme.setText("我的");
        iv_right.setImageResource(R.mipmap.my_shezhi_white);

        initListeners();
        checkUserData();
    }

    /**
     * Runs inside a post on iv_ranking so its height is measured only after layout; read earlier,
     * getHeight would return 0.
     */
    private void initListeners() {
        iv_ranking.post(new Runnable() {
            @Override
            public void run() {
                int bottom = iv_ranking.getHeight() / 2;
                // Passes half the ranking icon's height as the last layout argument for the header
                // image.
                ParamsUtils.get().layoutParamsF(iv_header, 0, 0, 0, bottom);

                // Scroll distance over which the title bar fades in: a 750-wide design ratio plus
                // half the icon. Example: screen width 1080 and icon height 100 give 1080*465/750
                // = 669 (integer division) + 50 = 719.
                height = UIUtils.width * 465 / 750 + iv_ranking.getHeight() / 2;

                scrollView.setListener(new MyScrollView.MyScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int x, int y, int oldX, int oldY) {
                        // With height 719, y = 0 gives a transparent bar, y = 360 gives alpha
                        // 255*360/719 ≈ 127 (truncated), and any y above 719 stays fully opaque.
                        if (y <= 0) {
                            title_bar.setBackgroundColor(Color.argb(0, 20, 162, 242));
                        } else if (y > 0 && y <= height) {
                            float scale = (float) y / height;
                            float alpha = (255 * scale);
                            title_bar.setBackgroundColor(Color.argb((int) alpha, 20, 162, 242));
                        } else {
                            title_bar.setBackgroundColor(Color.argb(255, 20, 162, 242));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onEvent(IEvent event) {
        // Either refresh event re-reads the stored login, so the views follow login, logout and
        // profile edits.
        if (event.getType().equals("event_refresh_login_data") || event.getType().equals("event_refresh_user_data")) {
            checkUserData();
        }
    }
    /**
     * Live session ids from the latest successful push-address response; they are sent back with
     * every status change.
     */
    private int id;
    private int scId;
    /**
     * Last live status sent; starts at 0 until the first status-change event arrives.
     */
    private int status;

    /**
     * Delivered on the main thread, so the dialog and presenter calls are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrEvent(QEvent event) {
        if (event.getType().equals("event_scan_qrcode")) {
            String result = (String) event.getObject();
            Logs.e("result = " + result);
            // The progress dialog opened here is closed in success or onFaild when the request
            // ends.
            showDialog();
            pre.pushUrl(result);
        } else if (event.getType().equals("event_live_change_status")) {
            int index = (int) event.getObject();
            Logs.e("result = " + index);
            // Status 1 is always followed by 2, whatever index the event carries. Example: status
            // 1 and index 3 send 2; status 0 and index 3 send 3 and store it.
            if (status == 1) {
                status = 2;
                pre.postChangeStatus(id, scId, 2);
            } else {
                status = index;
                pre.postChangeStatus(id, scId, index);
            }
        }
    }


    @OnClick({R.id.fl_right, R.id.iv_renzheng, R.id.tv_login, R.id.ll_exam_schedule, R.id.iv_ranking, R.id.iv_avatar, R.id.iv_jkjl, R.id.ll_set_avatar, R.id.ll_my_traingd, R.id.ll_teaching_video, R.id.ll_qq, R.id.ll_weixin, R.id.ll_weixin_circle, R.id.ll_qzone, R.id.ll_recom_students, R.id.ll_my_signup, R.id.ll_my_recommend, R.id.ll_my_live, R.id.ll_class_type, R.id.ll_mass_texting})
    public void onClick(View view) {
        // Checked before any button is handled, so every case below runs only for a logged-in
        // user.
        if (!UserData.isSelectDshool()) {
            UIUtils.showToastSafe("请先登录");
            gotoActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_exam_schedule:
                gotoActivity(GlExamArrangeActivity.class);
                break;
            case R.id.fl_right://设置
                gotoActivity(MySetupActivity.class);
                break;
            case R.id.tv_login:
                gotoActivity(LoginActivity.class);
                break;
            case R.id.iv_renzheng:
                // Only "0" opens the details screen; "1", the verified value shown by the badge,
                // and any other value open the verification screen.
                if ("0".equals(authStatus)) {
                    gotoActivity(AuthenDetailsActivity.class);
                } else {
                    gotoActivity(AuthenActivity.class);
                }
                break;
            case R.id.ll_my_recommend:
            case R.id.iv_jkjl://个人推广码
                gotoActivity(MyQRCodeStudentActivity.class);
                break;
            case R.id.iv_ranking:
            case R.id.iv_avatar:
                gotoActivity(MyUserInfoActivity.class);
                break;
            case R.id.ll_my_live:
                if (!UserData.isSelectDshool()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    PermissionUtils.get().checkCamera(getActivity(), false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
                            gotoActivity(CaptureActivity.class);
                        }

                        @Override
                        public void onRefuse() {
                            UIUtils.showToastSafe("您已拒绝摄像头权限，无法使用扫描功能");
                        }
                    });
                }
                break;
            case R.id.ll_set_avatar:
                gotoActivity(MyAvatarSetActivity.class);
                break;
            case R.id.ll_my_traingd:
                gotoActivity(MyFieldActivity.class);
                break;
            case R.id.ll_teaching_video:
                gotoActivity(MyTeachingVideoActivity.class);
                break;
            case R.id.ll_qq:
                // Each share button only stores the target platform; shareUrl reads this field
                // later inside its asynchronous callback.
                media = SHARE_MEDIA.QQ;
                shareUrl();
                break;
            case R.id.ll_weixin:
                media = SHARE_MEDIA.WEIXIN;
                shareUrl();
                break;
            case R.id.ll_weixin_circle:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareUrl();
                break;
            case R.id.ll_qzone:
                media = SHARE_MEDIA.QZONE;
                shareUrl();
                break;
            case R.id.ll_recom_students:
                gotoActivity(MyQRCodeStudentActivity.class);
                break;
            case R.id.ll_my_signup:
                gotoActivity(SignupPlaceActivity.class);
                break;
            case R.id.ll_class_type:
                gotoActivity(ClassTypeListActivity.class);
                break;
            case R.id.ll_mass_texting:
                gotoActivity(MyMassSmsActivity.class);
                break;
        }
    }

    /**
     * Also stores the avatar URL and verification state in fields, which shareUrl and the badge
     * click read later.
     */
    public void checkUserData() {
        if (UserData.isSelectDshool()) {
            AppUserEntityDTO login = UserData.getLogin();
            imageUrl = login.getHeadPortrait();
            tv_user_name.setText(login.getNickName());
            // Prints the teaching-years value followed by the suffix meaning "years of teaching".
            tv_jiaoling.setText(login.getLengthTeaching() + "年教龄");
            tv_jiaxiao.setText(login.getSchoolName());
            ImagLoaderUtils.showImage(login.getHeadPortrait(), iv_avatar, R.mipmap.app_logo);
            authStatus = login.getRealNameAuthenticationState();
            if ("1".equals(authStatus)) {
                iv_renzheng.setImageResource(R.mipmap.my_renzheng_t);
            } else {
                iv_renzheng.setImageResource(R.mipmap.my_renzheng_f);
            }


            ll_user_data.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);

            // Requests live settings; the reply comes back through success as type 800.
            pre.getLiveSetting();

        } else {
            tv_login.setVisibility(View.VISIBLE);
            ll_user_data.setVisibility(View.GONE);
            iv_avatar.setImageResource(R.mipmap.app_logo);
        }
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        switch (type) {
            case 800:
                checkSuccess(object);
                break;
            case 801:
                checkSuccess4(object);
                break;
        }
    }

    /**
     * Casts to LiveSettingBean, so it must be called only with the type 800 response. A code of 0
     * means success; any other code is ignored without a message.
     */
    public void checkSuccess(Object object) {
        LiveSettingBean bean = (LiveSettingBean) object;
        if (bean.getCode() == 0) {
            UserData.saveLiveSetting(bean.getBody());
        }
    }

    /**
     * Handles the push-address response from a scanned code (type 801). A code of 0 means success:
     * the IM login runs first, and the live screen opens only if it succeeds. A failed IM login is
     * only logged, so the user gets no message.
     */
    public void checkSuccess4(Object object) {
        LivePushUrlBean bean = (LivePushUrlBean) object;
        if (bean.getCode() == 0) {

            IMUtils.get().login(getContext(), new IMUtils.Callback() {

                @Override
                public void onSuccess() {
                    Log.e("xxx", "home login onSuccess");

                    // Destroys any room stored under the teacher id before a new live session
                    // starts. The id is converted to a string because the room service takes a
                    // string key.
                    RoomService.getInstance().destroyRoom(bean.getBody().getTeacher() + "", null);

                    // Saved for onQrEvent, which sends these ids with each later live status
                    // change.
                    id = bean.getBody().getId();
                    scId = bean.getBody().getScId();

                    // Stores the title and push address for use by other screens through URLUtils.
                    URLUtils.setPushTitle(bean.getBody().getTitle());
                    URLUtils.setPushUrl(bean.getBody().getLivePushUrl());

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getBody().getId());
                    // The teacher id doubles as the group id for the live screen.
                    bundle.putInt("group_id", bean.getBody().getTeacher());
                    bundle.putString("room_title", bean.getBody().getTitle());
                    bundle.putString("push_stopat", bean.getBody().getStopAt());
                    gotoActivity(JkLiveCourseActivity.class, bundle);
                }

                @Override
                public void onFailed(int code, String msg) {
                    Log.e("xxx", "home login code = " + code + ", msg = " + msg);
                }
            });
        } else {
            // On a non-zero code the server's message is shown as it is.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int type, boolean isJson, Throwable throwable) {
        super.onFaild(type, isJson, throwable);
        // Closes the dialog opened before the request so a failure cannot leave it on screen.
        dismissDialog();
    }

    /**
     * Shares on the platform in media, which a button must set before this runs. The avatar is
     * fetched as a bitmap first, and the share runs only once that fetch reports back.
     */
    public void shareUrl() {
        ResUtils.get().url2Bitmap(imageUrl, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                // Builds the invitation link from the user's id and URL-encoded nickname. The
                // current time is appended, so each share produces a different URL.
                UMWeb web = new UMWeb(
                        "https://share.example/h5/#/pages/index/index?jlId="
                                + UserData.getLogin().getId() + "&name=" + Uri.encode(UserData.getLogin().getNickName())
                                + "&time="
                                + System.currentTimeMillis());
                web.setTitle("邀请你使用教练精灵");
                // A null result, such as an avatar that failed to load, falls back to the app logo
                // as the thumbnail.
                if (data == null) {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                } else {
                    web.setThumb(new UMImage(getContext(), (Bitmap) data));
                }
                web.setDescription("教练的招生神器，海量学员线索，轻松管理学员，尽在教练精灵！");
                new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(media)
                        .setCallback(umShareListener).share();
            }
        });
    }

    /**
     * Shows a short toast naming the platform on success, error or cancel; the start event does
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the social platform apps to the share SDK, which needs them to
        // complete its share flow and fire umShareListener.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }
}
