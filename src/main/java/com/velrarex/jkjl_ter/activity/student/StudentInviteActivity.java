/*
 * Shows a coach's invite-students page and shares an invite web link to one of four platforms
 * through the Umeng share SDK. A platform choice is stored in the media field before shareUrl
 * runs. The choice comes from one of four buttons, or from the share dialog opened after the
 * event_refresh_yueke_set_success event. shareUrl first loads the login's head-portrait URL, read
 * in initData, as a bitmap, and builds and sends the share only inside that callback. Share
 * outcomes are shown as toasts, and onActivityResult passes results on to UMShareAPI.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogCourse;
import com.velrarex.jkjl_ter.dialog.DialogShare;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

public class StudentInviteActivity extends JLActivity {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.statusbar)
    View statusbar;
    /**
     * Platform for the next share. It is set before each shareUrl call here but read only when the
     * image callback sends the share, so a second choice made while an image is still loading is
     * used by both shares.
     */
    private SHARE_MEDIA media;
    /**
     * Starts empty and is replaced in initData by the login's head portrait. This is the URL that
     * url2Bitmap loads for the thumbnail.
     */
    private String imageUrl = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_student_invite;
    }

    @Override
    public void initView() {
        // Sizes the statusbar placeholder view to full width and to the height held in
        // UIUtils.statusHeight.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("邀请学员");
        setRightText("约课设置");
        imageUrl = UserData.getLogin().getHeadPortrait();
    }

    @Override
    public void onEvent(IEvent event) {
        // Only this event type is handled; any other type is ignored. The dialog chain is posted
        // on layout with a 300 ms delay instead of running at once.
        if (event.getType().equals("event_refresh_yueke_set_success")) {
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opens the course dialog with empty text. Confirming it opens a share dialog
                    // offering the same four platforms as the buttons, and the chosen platform
                    // goes through the same set-media-then-shareUrl path as onClick.
                    DialogHelper.showDialogCourse(getActivity(), "", new DialogCourse.OnInterfaceListener() {
                        @Override
                        public void onConfirm(String text) {

                            DialogHelper.showDialogShare(getActivity(), new SHARE_MEDIA[]{
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE
                            }, new DialogShare.OnInterfaceListener() {
                                @Override
                                public void onShare(SHARE_MEDIA media) {
                                    // The qualified name is needed because the parameter named
                                    // media hides the activity field inside this listener.
                                    StudentInviteActivity.this.media = media;
                                    shareUrl();
                                }
                            });
                        }
                    });
                }
            }, 300);
        }
    }

    @OnClick({R.id.fl_right,
            R.id.ll_circle,
            R.id.ll_qq,
            R.id.ll_weixin,
            R.id.ll_qzone})
    public void onClick(View v) {
        // Each share button sets media before calling shareUrl, because shareUrl reads the field
        // and takes no parameter. fl_right only navigates.
        switch (v.getId()) {
            case R.id.fl_right:
                gotoActivity(CourseAppointSetActivity.class);
                break;
            case R.id.ll_circle:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareUrl();
                break;
            case R.id.ll_weixin:
                media = SHARE_MEDIA.WEIXIN;
                shareUrl();
                break;
            case R.id.ll_qq:
                media = SHARE_MEDIA.QQ;
                shareUrl();
                break;
            case R.id.ll_qzone:
                media = SHARE_MEDIA.QZONE;
                shareUrl();
                break;
        }
    }

    /**
     * 分享
     */
    public void shareUrl() {
        // The callback object is cast to Bitmap for the thumbnail, or, when it is null, the app
        // logo is used instead.
        ResUtils.get().url2Bitmap(imageUrl, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {

                // The link carries the login's id, the nickname URI-encoded so spaces and
                // non-ASCII characters stay valid query text, and the current time in
                // milliseconds, so two shares never produce the same URL.
                UMWeb umWeb = new UMWeb("https://invite.example/h5/#/pages/index/index?jlId="
                        + UserData.getLogin().getId()
                        + "&name="
                        + Uri.encode(UserData.getLogin().getNickName())
                        + "&time="
                        + System.currentTimeMillis());

                // The title uses the raw nickname because it is display text, not part of the URL.
                umWeb.setTitle("我是" + UserData.getLogin().getNickName() + "教练，大家快来向我约课");
                if (object == null) {
                    umWeb.setThumb(new UMImage(getActivity(), R.mipmap.app_logo));
                } else {
                    umWeb.setThumb(new UMImage(getActivity(), (Bitmap) object));
                }
                umWeb.setDescription("名额有限，先到先得，在线预约课程，学车方便更快");

                // media is read here at send time, so it holds whatever was last assigned when the
                // image load finished.
                new ShareAction(getActivity()).withMedia(umWeb)
                        .setPlatform(media)
                        .setCallback(umShareListener)
                        .share();
            }
        });
    }

    /**
     * 分享监听
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Each outcome toasts the platform's enum name followed by a success, failure or cancel
        // message; onStart does nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the normal handling so the share SDK gets the results of the platform apps it
        // launched and can report them to umShareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
